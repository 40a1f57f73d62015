// Part of the stand-in for the app's HTTP backend: the lead searches over the seeded listings, number
// generation, imports and CSV exports, and the business cards and groups users post.
package backend;

import backend.Backend.Refuse;
import backend.Backend.Req;
import backend.State.Card;
import backend.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static backend.Backend.o;
import static backend.UserRoutes.REFUSED;

class LeadRoutes {
    static void register(final Backend b) {
        final State st = b.st;
        final JsonObject d = b.data;

        for (final String platform : new String[]{"comprehensive", "gaode", "baidu", "tengxun", "huangye"})
            b.route("search/" + platform, r -> search(st, d, r, platform));
        b.route("search/logSearchKeywords", r -> {
            if (r.s("keywords").trim().isEmpty()) throw new Refuse(REFUSED, "请输入关键词");
            List<String> h = history(r.user, r.i("platform"));
            h.remove(r.s("keywords"));
            h.add(0, r.s("keywords"));
            return null;
        });
        b.route("search/searchHistory", r -> history(r.user, r.i("platform")));
        b.route("search/clearKeywordsLog", r -> { history(r.user, r.i("platform")).clear(); return null; });
        b.route("search/hotSearch", r -> {
            List<Map.Entry<String, Integer>> l = new ArrayList<>(st.hot.entrySet());
            l.sort((x, y) -> y.getValue() - x.getValue());
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : l.subList(0, Math.min(10, l.size()))) out.add(e.getKey());
            return out;
        });
        b.route("search/importContactsData", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject lead : r.user.lastLeads) {
                r.user.importedLeads.add(lead.get("id").getAsInt());
                out.add(row(r.user, lead));
            }
            return o("list", out, "total", out.size(), "nextPage", -1);
        });
        b.route("search/exportData", r -> {
            if (r.user.lastLeads.isEmpty()) throw new Refuse(REFUSED, "没有可导出的数据");
            StringBuilder csv = new StringBuilder("\uFEFFname,mobile,province,city,area,address\n");
            for (JsonObject l : r.user.lastLeads) {
                List<String> m = new ArrayList<>();
                for (JsonElement e : l.getAsJsonArray("mobile")) m.add(e.getAsString());
                csv.append(cell(l, "name")).append(',').append(String.join(" ", m)).append(',').append(cell(l, "province")).append(',')
                        .append(cell(l, "city")).append(',').append(cell(l, "area")).append(',').append(cell(l, "address")).append('\n');
            }
            return o("downUrl", b.serve(r, "leads-" + st.nextId++ + ".csv", csv.toString().getBytes(StandardCharsets.UTF_8)));
        });
        b.route("search/set", r -> o("time", r.user.contactTime, "message", r.user.contactMessage));
        b.route("search/saveSet", r -> { r.user.contactTime = r.i("time"); r.user.contactMessage = r.s("message"); return null; });
        b.route("search/authority", r -> {
            UserRoutes.needPaid(st, r.user, UserRoutes.vipModel(d, "search"), "开通全国客源会员后才能使用");
            return null;
        });
        b.route("search/banner", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("quanguoBanners")) out.add(o("image", r.url(e.getAsJsonObject().get("image").getAsString()), "url", e.getAsJsonObject().get("url")));
            return out;
        });
        b.route("search/share", r -> {
            JsonElement s = d.getAsJsonObject("searchShare").get(r.s("shareType"));
            if (s == null) s = d.getAsJsonObject("searchShare").get("default");
            JsonObject out = s.getAsJsonObject().deepCopy();
            out.addProperty("content", out.get("content").getAsString().replace("{inviteCode}", r.user.inviteCode));
            out.addProperty("url", r.url(out.get("url").getAsString()));
            return out;
        });

        // regions, operators and number segments
        b.route("search/province", r -> {
            List<String> out = new ArrayList<>();
            for (JsonElement e : d.getAsJsonArray("regions")) out.add(e.getAsJsonObject().get("province").getAsString());
            return out;
        });
        b.route("search/city", r -> {
            for (JsonElement e : d.getAsJsonArray("regions"))
                if (e.getAsJsonObject().get("province").getAsString().equals(r.s("province"))) return e.getAsJsonObject().get("cities");
            throw new Refuse(REFUSED, "没有该省份");
        });
        b.route("search/operator", r -> d.get("operators"));
        b.route("search/numberHead", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("numberHeads")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("operator").getAsInt() == r.i("operator") && matches(h, "province", r.s("province")) && matches(h, "city", r.s("city")))
                    out.add(o("segmentId", h.get("segmentId"), "startNumber", h.get("startNumber")));
            }
            return out;
        });
        b.route("search/targetNumberSegment", r -> {
            for (JsonElement e : d.getAsJsonArray("numberHeads"))
                if (e.getAsJsonObject().get("segmentId").getAsInt() == r.i("segmentId")) return e.getAsJsonObject().get("segments");
            throw new Refuse(REFUSED, "号段不存在");
        });
        b.route("search/generateNumber", r -> {
            String seg = String.valueOf(r.i("numberSegment"));
            if (!seg.matches("1\\d{6}")) throw new Refuse(REFUSED, "请选择目标号段");
            List<Integer> tails = new ArrayList<>();
            for (int i = 0; i < 10000; i++) tails.add(i);
            if (r.i("mode") == 1) Collections.shuffle(tails, new Random(b.randomInt(Integer.MAX_VALUE)));
            List<String> out = new ArrayList<>();
            for (int t : tails) {
                String n = seg + String.format("%04d", t);
                if (out.size() < Math.min(r.i("count"), 10000) && n.contains(r.s("containsNumbers"))) out.add(n);
            }
            if (out.isEmpty()) throw new Refuse(REFUSED, "没有符合条件的号码");
            r.user.lastNumbers = out;
            return out;
        });
        b.route("search/importPhone", r -> {
            if (r.user.lastNumbers.isEmpty()) throw new Refuse(REFUSED, "请先生成号码");
            r.user.importedNumbers += r.user.lastNumbers.size();
            return r.user.lastNumbers;
        });
        b.route("search/exportPhone", r -> {
            if (r.user.lastNumbers.isEmpty()) throw new Refuse(REFUSED, "请先生成号码");
            return o("downUrl", b.serve(r, "numbers-" + st.nextId++ + ".csv", ("mobile\n" + String.join("\n", r.user.lastNumbers) + "\n").getBytes(StandardCharsets.UTF_8)));
        });

        // business cards (cardType 1) and groups (cardType 2)
        b.route("businessCard/release", r -> {
            if (r.i("cardType") != 1 && r.i("cardType") != 2) throw new Refuse(REFUSED, "类型错误");
            if (r.s("qrcode").isEmpty()) throw new Refuse(REFUSED, "请上传二维码");
            Card c = null;
            for (Card x : st.cards) if (x.userId == r.user.id && x.cardType == r.i("cardType")) c = x;
            if (c == null) { c = new Card(); c.id = st.nextId++; c.userId = r.user.id; c.cardType = r.i("cardType"); st.cards.add(c); }
            c.qrcode = r.s("qrcode");
            c.name = r.s("name");
            c.logo = r.s("logo");
            c.wechatNo = r.s("wechatNo");
            c.introduction = r.s("introduction");
            c.region = r.s("region");
            c.refreshTime = System.currentTimeMillis();
            return null;
        });
        b.route("businessCard/personal", r -> cardRows(st, r, 1));
        b.route("businessCard/addGroup", r -> cardRows(st, r, 2));
        b.route("businessCard/refresh", r -> {
            boolean any = false;
            for (Card c : st.cards) if (c.userId == r.user.id) { c.refreshTime = System.currentTimeMillis(); any = true; }
            if (!any) throw new Refuse(REFUSED, "请先发布名片");
            return null;
        });
        b.route("businessCard/report", r -> {
            Card c = card(st, r.i("cardId"));
            if (r.s("reason").trim().isEmpty()) throw new Refuse(REFUSED, "请填写举报原因");
            c.reports++;
            st.reports.add(o("cardId", c.id, "userId", r.user.id, "reason", r.s("reason"), "createTime", Backend.time(System.currentTimeMillis())));
            return null;
        });
        b.route("businessCard/addFriends", r -> {
            List<String> out = new ArrayList<>();
            for (Card c : listed(st, 1)) if (c.userId != r.user.id && !c.wechatNo.isEmpty() && out.size() < r.i("count")) { c.hot++; out.add(c.wechatNo); }
            return out;
        });
        b.route("businessCard/saveImage", r -> {
            List<String> out = new ArrayList<>();
            for (Card c : listed(st, r.i("cardType"))) if (c.userId != r.user.id) { c.hot++; out.add(r.url(c.qrcode)); }
            return out;
        });
        b.route("businessCard/topPackage", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("topPackages")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("select", out.size() == 0);
                out.add(p);
            }
            return out;
        });
        b.route("businessCard/createOrder", r -> {
            for (JsonElement e : d.getAsJsonArray("topPackages")) if (e.getAsJsonObject().get("packageId").getAsInt() == r.i("packageId"))
                return UserRoutes.order(b, r, "top", r.s("packageId"), e.getAsJsonObject().get("price").getAsDouble());
            throw new Refuse(REFUSED, "套餐不存在");
        });
        b.route("businessCard/operationPermissions", r -> {
            UserRoutes.needPaid(st, r.user, UserRoutes.vipModel(d, "cards"), "开通微信客源会员后才能使用");
            return null;
        });
    }

    /** Filters the seeded listings by platform, keyword, region and phone type, and answers one page. */
    static JsonObject search(State st, JsonObject d, Req r, String platform) {
        String kw = r.s("keywords").trim();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("leads")) {
            JsonObject l = e.getAsJsonObject();
            boolean on = platform.equals("comprehensive") || l.getAsJsonArray("platforms").toString().contains("\"" + platform + "\"");
            boolean kwOk = kw.isEmpty() || l.get("name").getAsString().contains(kw) || l.get("address").getAsString().contains(kw)
                    || l.get("industry").getAsString().contains(kw);
            if (on && kwOk && matches(l, "province", r.s("province")) && matches(l, "city", r.s("city")) && matches(l, "area", r.s("area"))
                    && (r.i("phoneType") == 0 || l.get("phoneType").getAsInt() == r.i("phoneType"))) all.add(l);
        }
        if (!kw.isEmpty()) st.hot.put(kw, (st.hot.containsKey(kw) ? st.hot.get(kw) : 0) + 1);
        r.user.lastLeads = all;
        JsonArray out = new JsonArray();
        for (JsonObject l : Backend.page(all, r.page())) out.add(row(r.user, l));
        return o("list", out, "total", all.size(), "pageNumber", r.page(), "nextPage", Backend.nextPage(all.size(), r.page()));
    }

    static JsonObject row(User u, JsonObject l) {
        return o("id", l.get("id"), "name", l.get("name"), "mobile", l.get("mobile"), "province", l.get("province"), "city", l.get("city"),
                "area", l.get("area"), "address", l.get("address"), "phoneType", l.get("phoneType"),
                "isImport", u.importedLeads.contains(l.get("id").getAsInt()) ? 1 : 0, "select", false);
    }

    /** An empty wanted value matches anything; otherwise the field must equal it. */
    static boolean matches(JsonObject j, String key, String want) {
        return want.isEmpty() || j.get(key).getAsString().equals(want);
    }

    static String cell(JsonObject l, String k) { return "\"" + l.get(k).getAsString().replace("\"", "\"\"") + "\""; }

    static List<String> history(User u, int platform) {
        if (!u.history.containsKey(platform)) u.history.put(platform, new ArrayList<String>());
        return u.history.get(platform);
    }

    static Card card(State st, int id) {
        for (Card c : st.cards) if (c.id == id) return c;
        throw new Refuse(REFUSED, "名片不存在");
    }

    /** Cards of a type still listed (fewer reports than the limit): on top first, then the latest refreshed. */
    static List<Card> listed(State st, int type) {
        List<Card> l = new ArrayList<>();
        int hideAt = st.data.get("reportHideAt").getAsInt();
        for (Card c : st.cards) if (c.cardType == type && c.reports < hideAt) l.add(c);
        final long now = System.currentTimeMillis();
        l.sort((x, y) -> (x.topUntil > now) != (y.topUntil > now) ? (x.topUntil > now ? -1 : 1) : Long.compare(y.refreshTime, x.refreshTime));
        return l;
    }

    static JsonArray cardRows(State st, Req r, int type) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (Card c : Backend.page(listed(st, type), r.page())) {
            User u = st.user(c.userId);
            out.add(o("cardId", c.id, "cardType", c.cardType, "createTime", Backend.time(c.createTime), "hot", c.hot, "isTop", c.topUntil > now ? 1 : 0,
                    "topTime", Math.max(0, (c.topUntil - now) / 1000), "qrcode", r.url(c.qrcode), "region", c.region, "wechatNo", c.wechatNo,
                    "name", c.name, "logo", r.url(c.logo), "introduction", c.introduction,
                    "user", o("nickname", u.nickname, "headimgurl", u.headimgurl, "signature", type == 2 ? c.introduction : u.signature)));
        }
        return out;
    }
}
