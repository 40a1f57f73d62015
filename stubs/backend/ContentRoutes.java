// Part of the stand-in for the app's HTTP backend: the college articles, what users publish, the browse
// data derived from visits to the published pages (/a/<id>), and the team.
package backend;

import backend.Backend.Refuse;
import backend.Backend.Req;
import backend.State.Article;
import backend.State.College;
import backend.State.Member;
import backend.State.User;
import backend.State.Visit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Backend.o;
import static backend.UserRoutes.REFUSED;

class ContentRoutes {
    static void register(final Backend b) {
        final State st = b.st;

        // college articles
        b.route("company/collegeArticleList", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (College c : st.college.values())
                all.add(o("id", c.id, "title", c.title, "description", c.description, "mainImage", r.url(c.mainImage),
                        "commentCount", c.comments.size(), "likeCount", c.likes.size(), "isLike", c.likes.contains(r.user.id) ? 1 : 0));
            return Backend.page(all, r.page());
        });
        b.route("company/collegeArticleDetails", r -> {
            College c = college(st, r);
            c.browseCount++;
            return o("title", c.title, "content", c.content, "createTime", c.createTime, "adImage", r.url(c.adImage), "browseCount", c.browseCount,
                    "commentCount", c.comments.size(), "likeCount", c.likes.size(), "isLike", c.likes.contains(r.user.id) ? 1 : 0);
        });
        b.route("company/userLike", r -> {
            College c = college(st, r);
            if (!c.likes.remove(r.user.id)) c.likes.add(r.user.id);
            return null;
        });
        b.route("company/userComment", r -> {
            College c = college(st, r);
            if (r.s("content").trim().isEmpty()) throw new Refuse(REFUSED, "请输入评论内容");
            JsonObject cm = o("id", st.nextId++, "userId", r.user.id, "nickname", r.user.nickname, "headimgurl", r.user.headimgurl,
                    "content", r.s("content"), "createTime", Backend.time(System.currentTimeMillis()));
            c.comments.add(0, cm);
            return cm;
        });
        b.route("company/commentList", r -> Backend.page(college(st, r).comments, r.page()));

        // what users publish
        b.route("article/releaseGraphic", r -> o("url", r.url("/a/" + save(st, r, new Article(), 1).id)));
        b.route("article/releaseLink", r -> {
            if (r.s("source").isEmpty()) throw new Refuse(REFUSED, "请输入链接");
            return o("url", r.url("/a/" + save(st, r, new Article(), 2).id));
        });
        b.route("article/saveEditData", r -> o("url", r.url("/a/" + save(st, r, own(st, r), 0).id)));
        b.route("article/editData", r -> {
            Article a = own(st, r);
            return o("articleId", a.id, "articleType", a.articleType, "title", a.title, "description", a.description, "shareImage", a.shareImage,
                    "source", a.source, "content", a.content, "status", a.status, "isSynchronousEnterprise", a.isSynchronousEnterprise, "url", r.url("/a/" + a.id));
        });
        b.route("article/articleDelete", r -> { own(st, r).deleted = true; return null; });
        b.route("article/myRelease", r -> {
            List<Article> l = new ArrayList<>();
            for (Article a : st.articlesOf(r.user)) if (a.status == r.i("status") && a.title.contains(r.s("keyword"))) l.add(a);
            return rows(st, r, Backend.page(l, r.page()), true);
        });
        b.route("article/companyRelease", r -> {
            List<Article> l = new ArrayList<>();
            for (Article a : team(st, r.user)) if (a.isSynchronousEnterprise == 1 && a.status == 1 && a.title.contains(r.s("keyword"))) l.add(a);
            return rows(st, r, Backend.page(l, r.page()), false);
        });
        b.route("article/linkData", r -> {
            String url = r.s("url");
            int at = url.indexOf("/a/");
            Article a = null;
            try { if (at >= 0) a = st.articles.get(Integer.parseInt(url.substring(at + 3).replaceAll("\\D.*", ""))); } catch (NumberFormatException ignored) { }
            if (a != null && !a.deleted) return o("title", a.title, "description", a.description);
            if (!url.matches("https?://.+")) throw new Refuse(REFUSED, "链接无效");
            return o("title", url.replaceAll("https?://([^/?#]+).*", "$1"), "description", url);
        });
        b.route("team/materialShare", r -> { article(st, r).shares++; return null; });
        b.route("team/addMyActive", r -> {
            Article from = article(st, r), a = new Article();
            a.id = st.nextId++;
            a.userId = r.user.id;
            a.articleType = from.articleType;
            a.title = from.title;
            a.description = from.description;
            a.shareImage = from.shareImage;
            a.source = from.source;
            a.content = from.content.deepCopy();
            a.status = 1;
            st.articles.put(a.id, a);
            return null;
        });

        // browse data of the user's own articles
        b.route("article/userBrowsing", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Map.Entry<String, List<Visit>> e : st.visitors(st.articlesOf(r.user)).entrySet()) {
                Visit last = e.getValue().get(0), first = e.getValue().get(e.getValue().size() - 1);
                User v = st.user(last.visitorId);
                all.add(o("articleId", last.articleId, "title", st.articles.get(last.articleId).title, "clickUserId", last.visitorId,
                        "nickname", v == null ? "访客" : v.nickname, "headimgurl", v == null ? "" : v.headimgurl, "grandTotal", e.getValue().size(),
                        "browseTime", State.duration(State.seconds(e.getValue())), "startTime", Backend.time(first.time), "startDay", Backend.time(first.time).substring(0, 10)));
            }
            return Backend.page(all, r.page());
        });
        b.route("article/customer", r -> {
            List<Article> arts = st.articlesOf(r.user);
            if (r.i("articleId") > 0) arts.retainAll(java.util.Collections.singleton(st.articles.get(r.i("articleId"))));
            long since = since(r.i("currentState"));
            List<JsonObject> all = new ArrayList<>(), apart = new ArrayList<>();
            int browse = 0, seconds = 0;
            for (Map.Entry<String, List<Visit>> e : st.visitors(arts).entrySet()) {
                List<Visit> vs = new ArrayList<>();
                boolean contacted = false;
                for (Visit v : e.getValue()) if (v.time >= since) { vs.add(v); contacted |= v.contacted; }
                if (vs.isEmpty() || vs.size() < r.i("clickTimes") || r.i("browseTime") == 2 && State.seconds(vs) < r.user.readTime) continue;
                browse += vs.size();
                seconds += State.seconds(vs);
                User v = st.user(vs.get(0).visitorId);
                // communicate 1 lists the customers who asked for the contact (已沟通) first, 2 those who did not
                (contacted == (r.i("communicate") != 2) ? all : apart).add(o("clickUserId", vs.get(0).visitorId,
                        "browseTime", State.duration(State.seconds(vs)), "grandTotal", vs.size(),
                        "user", o("nickname", v == null ? "访客" : v.nickname, "headimgurl", v == null ? "" : v.headimgurl)));
            }
            all.addAll(apart);
            return o("list", Backend.page(all, r.page()), "total", o("customer", all.size(), "browse", browse, "time", State.duration(seconds)));
        });
        b.route("article/userBrowseLog", r -> {
            long since = since(r.i("currentState"));
            List<JsonObject> all = new ArrayList<>();
            int clicks = 0, forwards = 0, seconds = 0;
            List<Article> seen = new ArrayList<>();
            for (Article a : st.articlesOf(r.user)) {
                List<Visit> vs = new ArrayList<>();
                for (Visit v : st.visitsOf(a)) if (v.visitorId == r.i("clickUserId") && v.time >= since) vs.add(v);
                if (vs.isEmpty()) continue;
                seen.add(a);
                clicks += vs.size();
                seconds += State.seconds(vs);
                forwards += a.shares;
                all.add(o("articleId", a.id, "article", o("title", a.title, "shareImage", r.url(a.shareImage)), "grandTotal", vs.size(), "forwardCount", a.shares,
                        "startTime", Backend.time(vs.get(0).time), "browseTime", State.duration(State.seconds(vs))));
            }
            return o("list", Backend.page(all, r.page()), "total", o("click", clicks, "content", seen.size(), "forward", forwards, "time", State.duration(seconds)));
        });

        // the team: the user's member slots, edited to hold a phone checked by SMS code
        b.route("team/isShowAddMember", r -> o("isShow", owner(st, r.user) == r.user ? 1 : 0));
        b.route("team/buyPrice", r -> b.data.get("memberPrice"));
        b.route("team/buyCompanyMember", r -> {
            int n = Math.max(1, r.i("number"));
            return UserRoutes.order(b, r, "member", r.s("skuId"), n * b.data.getAsJsonObject("memberPrice").get("price").getAsDouble());
        });
        b.route("team/member", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Member m : r.user.members) {
                List<Article> arts = st.articlesOf(st.byPhone(m.phone));
                all.add(o("memberId", m.id, "phone", m.phone, "remark", m.remark, "isShowEdit", 1, "precision", st.precision(r.user, arts),
                        "today", visits(st, arts, State.startOfToday()), "sevenDay", visits(st, arts, System.currentTimeMillis() - 7 * State.DAY)));
            }
            return Backend.page(all, r.page());
        });
        b.route("team/saveEditMember", r -> {
            Member m = null;
            for (Member x : r.user.members) if (x.id == r.i("memberId") || r.i("memberId") <= 0 && m == null && x.phone.isEmpty()) m = x;
            if (m == null) throw new Refuse(REFUSED, r.i("memberId") <= 0 ? "成员名额已满，请先购买" : "成员不存在");
            if (!r.s("phone").equals(m.phone)) {
                UserRoutes.checkCode(st, r.s("phone"), r.s("code"));
                st.codes.remove(r.s("phone"));
            }
            m.phone = r.s("phone");
            m.remark = r.s("remark");
            return null;
        });
        b.route("team/memberData", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Member m : r.user.members) {
                User mu = st.byPhone(m.phone);
                for (Article a : st.articlesOf(mu)) {
                    List<Article> one = java.util.Collections.singletonList(a);
                    all.add(o("userId", mu.id, "member", o("phone", m.phone, "remark", m.remark), "title", a.title, "shareImage", r.url(a.shareImage),
                            "precision", st.precision(r.user, one), "today", visits(st, one, State.startOfToday()),
                            "sevenDay", visits(st, one, System.currentTimeMillis() - 7 * State.DAY)));
                }
            }
            return Backend.page(all, r.page());
        });
        b.route("team/memberArticle", r -> {
            Member m = null;
            // the member-data rows send the member's user id, the member rows its slot id (ids are unique across both)
            for (Member x : r.user.members) if (x.id == r.i("memberId") || st.byPhone(x.phone) != null && st.byPhone(x.phone).id == r.i("memberId")) m = x;
            if (m == null) throw new Refuse(REFUSED, "成员不存在");
            JsonArray out = new JsonArray();
            for (Article a : Backend.page(st.articlesOf(st.byPhone(m.phone)), r.page()))
                out.add(material(st, r, a, r.user, "createTime", Backend.time(a.createTime), "isShowAdd", 1, "isShowShare", 1, "isShowEdit", 0, "isShowDelete", 0));
            return out;
        });
        // ApiService asks this path for both the company materials and the company data: one reply serves both, a page
        // of the materials shared to the company, each carrying its author's member figures and the team's totals.
        b.route("team/companyData", r -> {
            User own = owner(st, r.user);
            List<Article> all = team(st, own), shared = new ArrayList<>();
            int people = st.visitors(all).size(), members = 0;
            for (Member m : own.members) if (!m.phone.isEmpty()) members++;
            JsonObject count = o("member", members, "people", people, "precisionCustomer", st.precision(own, all));
            for (Article a : all) if (a.isSynchronousEnterprise == 1 && a.status == 1) shared.add(a);
            JsonArray out = new JsonArray();
            for (Article a : Backend.page(shared, r.page())) {
                User author = st.user(a.userId);
                String name = author.nickname;
                for (Member m : own.members) if (!m.phone.isEmpty() && m.phone.equals(author.phone)) name = m.remark;
                List<Article> arts = st.articlesOf(author);
                int p = st.visitors(arts).size();
                out.add(material(st, r, a, own, "isShowEdit", a.userId == r.user.id ? 1 : 0, "isShowDelete", a.userId == r.user.id ? 1 : 0,
                        "member", o("name", name, "no", author.phone, "peopleCount", p, "precisionCustomerCount", st.precision(own, arts),
                                "proportion", people == 0 ? "0%" : Math.round(100.0 * p / people) + "%"), "count", count));
            }
            return out;
        });
    }

    static College college(State st, Req r) {
        College c = st.college.get(r.i("articleId"));
        if (c == null) throw new Refuse(REFUSED, "文章不存在");
        return c;
    }

    static Article article(State st, Req r) {
        Article a = st.articles.get(r.i("articleId"));
        if (a == null || a.deleted) throw new Refuse(REFUSED, "文章不存在");
        return a;
    }

    static Article own(State st, Req r) {
        Article a = article(st, r);
        if (a.userId != r.user.id) throw new Refuse(REFUSED, "只能操作自己发布的文章");
        return a;
    }

    /** Fills an article from the request (type 0 keeps the type) and stores it. */
    static Article save(State st, Req r, Article a, int type) {
        if (r.s("title").trim().isEmpty()) throw new Refuse(REFUSED, "请输入标题");
        if (a.id == 0) { a.id = st.nextId++; a.userId = r.user.id; }
        if (type != 0) a.articleType = type;
        a.title = r.s("title");
        a.description = r.s("description");
        a.shareImage = r.s("shareImage");
        a.isSynchronousEnterprise = r.i("isSynchronousEnterprise");
        a.status = r.i("status");
        if (r.has("content") && r.body.get("content").isJsonArray()) a.content = r.body.getAsJsonArray("content");
        if (r.has("source")) a.source = r.s("source");
        st.articles.put(a.id, a);
        return a;
    }

    static JsonArray rows(State st, Req r, List<Article> l, boolean mine) {
        JsonArray out = new JsonArray();
        for (Article a : l) {
            List<Article> one = java.util.Collections.singletonList(a);
            out.add(o("id", a.id, "articleType", a.articleType, "title", a.title, "description", a.description, "shareImage", r.url(a.shareImage),
                    "url", shareUrl(r, a), "realUrl", a.source, "isShowDelete", mine ? 1 : 0, "browseTimes", st.visitsOf(a).size(),
                    "today", visits(st, one, State.startOfToday()), "sevenDay", visits(st, one, System.currentTimeMillis() - 7 * State.DAY),
                    "precisionCustomer", st.precision(st.user(a.userId), one)));
        }
        return out;
    }

    /** The link the app copies, shares and hands to its edit screens: a link article's own link, else the article's page. */
    static String shareUrl(Req r, Article a) {
        return a.articleType == 2 ? a.source : r.url("/a/" + a.id);
    }

    /** A row of the team's material lists: the article, its links and visits (precise as the owner's setting counts), then more pairs. */
    static JsonObject material(State st, Req r, Article a, User owner, Object... more) {
        List<Article> one = java.util.Collections.singletonList(a);
        JsonObject row = o("articleId", a.id, "userId", a.userId, "articleType", a.articleType, "title", a.title, "description", a.description,
                "shareImage", r.url(a.shareImage), "url", shareUrl(r, a), "realUrl", a.source,
                "today", visits(st, one, State.startOfToday()), "sevenDay", visits(st, one, System.currentTimeMillis() - 7 * State.DAY),
                "precision", st.precision(owner, one));
        for (Map.Entry<String, JsonElement> e : o(more).entrySet()) row.add(e.getKey(), e.getValue());
        return row;
    }

    static int visits(State st, List<Article> l, long since) {
        int n = 0;
        for (Article a : l) n += st.visitsSince(a, since);
        return n;
    }

    /** currentState 1 = today, 2 = the last seven days, 3 = the last thirty days, else all time. */
    static long since(int state) {
        return state == 1 ? State.startOfToday() : state == 2 ? System.currentTimeMillis() - 7 * State.DAY
                : state == 3 ? System.currentTimeMillis() - 30 * State.DAY : 0;
    }

    /** The team a user belongs to: the user whose member slot holds this user's phone, else the user. */
    static User owner(State st, User u) {
        for (User x : st.users) for (Member m : x.members) if (x != u && !u.phone.isEmpty() && u.phone.equals(m.phone)) return x;
        return u;
    }

    /** The articles of a user's team: the owner's and every member's. */
    static List<Article> team(State st, User u) {
        User own = owner(st, u);
        List<Article> l = new ArrayList<>(st.articlesOf(own));
        for (Member m : own.members) if (st.byPhone(m.phone) != own) l.addAll(st.articlesOf(st.byPhone(m.phone)));
        return l;
    }
}
