// Part of the stand-in for the app's HTTP backend: the in-memory records and the figures derived from them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class State {
    static final long DAY = 24L * 3600 * 1000;

    static class User {
        int id, sex, inviterId, subscribe, clickCount, readTime, isNotification, contactTime, bullet, importedNumbers;
        String openid = "", phone = "", password = "", nickname, headimgurl, signature = "", qrcode = "", label = "",
                province = "", city = "", inviteCode, contactMessage;
        long createTime = System.currentTimeMillis();
        double surplusMoney;
        final List<JsonObject> withdraws = new ArrayList<>(), messages = new ArrayList<>();
        final Map<Integer, Integer> toolUse = new HashMap<>();
        final Map<Integer, Long> paid = new HashMap<>();
        /** Commission earned, by the paying user it came from. */
        final Map<Integer, Double> earned = new HashMap<>();
        final Map<Integer, List<String>> history = new HashMap<>();
        List<JsonObject> lastLeads = new ArrayList<>();
        List<String> lastNumbers = new ArrayList<>();
        final Set<Integer> importedLeads = new HashSet<>();
        final List<Member> members = new ArrayList<>();
    }

    static class Article {
        int id, userId, articleType, isSynchronousEnterprise, status, shares;
        String title = "", description = "", shareImage = "", source = "";
        JsonArray content = new JsonArray();
        long createTime = System.currentTimeMillis();
        boolean deleted;
    }

    static class Visit {
        int id, articleId, visitorId, seconds;
        boolean contacted;
        String visitorKey;
        long time = System.currentTimeMillis();
    }

    static class College {
        int id, browseCount;
        String title, description, mainImage, adImage, content, createTime;
        final Set<Integer> likes = new HashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
    }

    static class Card {
        int id, userId, cardType, reports, hot;
        String qrcode, name, logo, wechatNo, introduction, region;
        long createTime = System.currentTimeMillis(), refreshTime = createTime, topUntil;
    }

    static class Member {
        int id;
        String phone = "", remark = "";
    }

    final Map<String, String> codes = new HashMap<>(), sent = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<Integer, Article> articles = new LinkedHashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final Map<Integer, College> college = new LinkedHashMap<>();
    final List<Card> cards = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>(), feedbacks = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, Integer> hot = new HashMap<>();
    int nextId = 1;
    final JsonObject data;

    State(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("college")) {
            JsonObject j = e.getAsJsonObject();
            College c = new College();
            c.id = j.get("id").getAsInt();
            c.title = j.get("title").getAsString();
            c.description = j.get("description").getAsString();
            c.mainImage = j.get("mainImage").getAsString();
            c.adImage = j.get("adImage").getAsString();
            c.content = j.get("content").getAsString();
            c.createTime = j.get("createTime").getAsString();
            c.browseCount = j.get("browseCount").getAsInt();
            for (JsonElement m : j.getAsJsonArray("comments")) {
                JsonObject cm = m.getAsJsonObject();
                cm.addProperty("id", nextId++);
                c.comments.add(cm);
            }
            college.put(c.id, c);
        }
    }

    User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    User byPhone(String phone) {
        for (User u : users) if (!phone.isEmpty() && phone.equals(u.phone)) return u;
        return null;
    }

    User newUser() {
        User u = new User();
        u.id = nextId++;
        u.nickname = "用户" + u.id;
        u.headimgurl = data.get("avatar").getAsString();
        u.inviteCode = String.valueOf(100000 + u.id);
        JsonObject ds = data.getAsJsonObject("dataSet"), cs = data.getAsJsonObject("contactSet");
        u.clickCount = ds.get("clickCount").getAsInt();
        u.readTime = ds.get("time").getAsInt();
        u.isNotification = ds.get("isNotification").getAsInt();
        u.contactTime = cs.get("time").getAsInt();
        u.contactMessage = cs.get("message").getAsString();
        for (int i = 0; i < data.get("freeMemberSlots").getAsInt(); i++) {
            Member m = new Member();
            m.id = nextId++;
            u.members.add(m);
        }
        users.add(u);
        message(u, "欢迎", "欢迎使用，您的邀请码是 " + u.inviteCode);
        return u;
    }

    void message(User u, String title, String content) {
        u.messages.add(0, Backend.o("id", nextId++, "title", title, "content", content, "createTime", Backend.time(System.currentTimeMillis()), "isRead", 0));
    }

    String token(User u, String token) {
        tokens.put(token, u);
        return token;
    }

    /** Records one opening of an article page: by a signed-in user, or else by an address. */
    Visit browse(Article a, User visitor, String address) {
        Visit v = new Visit();
        v.id = nextId++;
        v.articleId = a.id;
        v.visitorId = visitor == null ? 0 : visitor.id;
        v.visitorKey = visitor == null ? "ip:" + address : "u:" + visitor.id;
        visits.add(v);
        return v;
    }

    List<Visit> visitsOf(Article a) {
        List<Visit> l = new ArrayList<>();
        for (Visit v : visits) if (v.articleId == a.id) l.add(v);
        return l;
    }

    /** Visits of the article made since the given time. */
    int visitsSince(Article a, long since) {
        int n = 0;
        for (Visit v : visitsOf(a)) if (v.time >= since) n++;
        return n;
    }

    /** Visits per visitor over the given articles, newest visitor first. */
    Map<String, List<Visit>> visitors(List<Article> list) {
        Map<String, List<Visit>> m = new LinkedHashMap<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            Visit v = visits.get(i);
            for (Article a : list) if (a.id == v.articleId) {
                if (!m.containsKey(v.visitorKey)) m.put(v.visitorKey, new ArrayList<Visit>());
                m.get(v.visitorKey).add(v);
            }
        }
        return m;
    }

    /** Visitors the owner's data setting counts as precise customers: at least clickCount visits or time seconds read. */
    int precision(User owner, List<Article> list) {
        int n = 0;
        for (List<Visit> l : visitors(list).values()) if (l.size() >= Math.max(1, owner.clickCount) || owner.readTime > 0 && seconds(l) >= owner.readTime) n++;
        return n;
    }

    static int seconds(List<Visit> l) {
        int n = 0;
        for (Visit v : l) n += v.seconds;
        return n;
    }

    /** A read time as the data screens show it, e.g. 75 seconds as "1分15秒". */
    static String duration(int seconds) {
        return seconds >= 60 ? seconds / 60 + "分" + seconds % 60 + "秒" : seconds + "秒";
    }

    List<Article> articlesOf(User u) {
        List<Article> l = new ArrayList<>();
        if (u != null) for (Article a : articles.values()) if (!a.deleted && a.userId == u.id) l.add(0, a);
        return l;
    }

    static long startOfToday() {
        long now = System.currentTimeMillis();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    boolean paid(User u, int modelId) { return u.paid.containsKey(modelId); }
}
