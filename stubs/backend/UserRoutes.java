// Part of the stand-in for the app's HTTP backend: sign-in, the user's account, company texts and billing
// (which never takes a payment: orders stay unpaid and checks answer unpaid unless a test calls markPaid).
package backend;

import backend.Backend.Refuse;
import backend.Backend.Req;
import backend.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static backend.Backend.o;

class UserRoutes {
    static final int REFUSED = 400, UNPAID = 403;

    static void register(final Backend b) {
        final State st = b.st;
        final JsonObject d = b.data;

        // sign-in (no token needed)
        b.route("login/index", r -> {
            if (r.s("code").isEmpty()) throw new Refuse(REFUSED, "授权失败，请重试");
            // The openid is made up as "wx:" plus the code. A real WeChat sign-in would instead
            // trade the code with WeChat's server for the openid, so in this stub any non-empty
            // code signs in. The same code always maps to the same user.
            String openid = "wx:" + r.s("code");
            User u = null;
            for (User x : st.users) if (openid.equals(x.openid)) u = x;
            boolean first = u == null;
            if (first) { u = st.newUser(); u.openid = openid; }
            return login(b, u, first);
        });
        b.route("login/phoneLogin", r -> {
            User u = st.byPhone(r.s("phone"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) throw new Refuse(REFUSED, "手机号或密码错误");
            return login(b, u, false);
        });
        b.route("login/phoneCode", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw new Refuse(REFUSED, "请输入正确的手机号");
            String code = String.valueOf(b.digits(6));
            st.codes.put(phone, code);
            st.sent.put(phone, code);
            // No SMS is sent in this stub. The code is only printed to standard output and kept in
            // codes and sent, where the checkCode and login steps read it.
            System.out.println("[backend sms] code for " + phone + ": " + code);
            return null;
        });
        b.route("login/phonePassword", r -> {
            checkCode(st, r.s("phone"), r.s("code"));
            User u = st.byPhone(r.s("phone"));
            if (u == null) throw new Refuse(REFUSED, "该手机号未绑定账号");
            if (r.s("password").length() < 6) throw new Refuse(REFUSED, "密码至少6位");
            u.password = r.s("password");
            st.codes.remove(r.s("phone"));
            return null;
        });
        b.route("login/isShowTool", r -> o("isShow", d.getAsJsonObject("show").get("tool").getAsInt()));
        b.route("login/isShowSearch", r -> o("isShow", d.getAsJsonObject("show").get("search").getAsInt()));

        // the account
        b.route("user/info", r -> {
            User u = r.user;
            return o("userId", u.id, "headimgurl", u.headimgurl, "nickname", u.nickname, "phone", u.phone, "qrcode", u.qrcode,
                    "sex", u.sex, "signature", u.signature, "label", u.label, "province", u.province, "city", u.city,
                    "inviteCode", u.inviteCode, "surplusMoney", String.format("%.2f", u.surplusMoney),
                    "mayWithdrawMoney", String.format("%.2f", u.surplusMoney), "wechatBind", u.openid.isEmpty() ? 0 : 1);
        });
        b.route("user/bindPhone", r -> {
            String phone = r.s("phone");
            checkCode(st, phone, r.s("code"));
            User other = st.byPhone(phone);
            if (other != null && other != r.user) throw new Refuse(REFUSED, "该手机号已绑定其他账号");
            if (r.has("password")) {
                if (r.s("password").length() < 6) throw new Refuse(REFUSED, "密码至少6位");
                r.user.password = r.s("password");
            }
            r.user.phone = phone;
            st.codes.remove(phone);
            return null;
        });
        b.route("user/bindWechat", r -> {
            if (r.s("code").isEmpty()) throw new Refuse(REFUSED, "授权失败，请重试");
            String openid = "wx:" + r.s("code");
            for (User x : st.users) if (x != r.user && openid.equals(x.openid)) throw new Refuse(REFUSED, "该微信已绑定其他账号");
            r.user.openid = openid;
            return null;
        });
        // cancels the account: the user, its tokens, cards and articles are gone
        b.route("user/logoutUser", r -> {
            st.users.remove(r.user);
            st.tokens.values().removeIf(u -> u == r.user);
            st.cards.removeIf(c -> c.userId == r.user.id);
            for (State.Article a : st.articles.values()) if (a.userId == r.user.id) a.deleted = true;
            return null;
        });
        b.route("user/update", r -> {
            User u = r.user;
            if (r.has("headimgurl")) u.headimgurl = r.s("headimgurl");
            if (r.has("nickname")) u.nickname = r.s("nickname");
            if (r.has("sex")) u.sex = r.i("sex");
            if (r.has("province")) u.province = r.s("province");
            if (r.has("city")) u.city = r.s("city");
            if (r.has("signature")) u.signature = r.s("signature");
            if (r.has("label")) u.label = r.s("label");
            if (r.has("qrcode")) u.qrcode = r.s("qrcode");
            return null;
        });
        b.route("user/setData", r -> o("clickCount", r.user.clickCount, "time", r.user.readTime, "isNotification", r.user.isNotification));
        b.route("user/saveSet", r -> {
            r.user.clickCount = r.i("clickCount");
            r.user.readTime = r.i("time");
            r.user.isNotification = r.i("isNotification");
            return null;
        });
        b.route("user/feedback", r -> {
            if (r.s("content").trim().isEmpty()) throw new Refuse(REFUSED, "请填写反馈内容");
            st.feedbacks.add(o("userId", r.user.id, "content", r.s("content"), "phone", r.s("phone"), "createTime", Backend.time(System.currentTimeMillis())));
            st.message(r.user, "反馈已收到", "感谢您的反馈：" + r.s("content"));
            return null;
        });
        b.route("user/messageList", r -> {
            List<JsonObject> l = Backend.page(r.user.messages, r.page());
            JsonArray out = new JsonArray();
            for (JsonObject m : l) { out.add(m.deepCopy()); m.addProperty("isRead", 1); }
            return out;
        });
        b.route("user/unreadMessageCount", r -> {
            int n = 0;
            for (JsonObject m : r.user.messages) if (m.get("isRead").getAsInt() == 0) n++;
            return o("count", n);
        });
        b.route("user/isBulletWindow", r -> {
            int show = r.user.bullet == 0 ? 1 : 0;
            r.user.bullet = 1;
            return o("isShow", show, "content", d.get("notice").getAsString());
        });
        b.route("user/isAttention", r -> o("subscribe", r.user.subscribe));
        b.route("user/myQrCode", r -> o("headimgurl", r.user.headimgurl,
                "qrcode", r.user.qrcode.isEmpty() ? r.url(d.get("inviteQrcode").getAsString() + r.user.inviteCode + ".png") : r.user.qrcode));
        b.route("user/copyAndInvitation", r -> o("content", d.get("invitationText").getAsString().replace("{inviteCode}", r.user.inviteCode)));
        b.route("company/share", r -> o("content", d.get("shareText").getAsString().replace("{inviteCode}", r.user.inviteCode)));

        // invitations and money
        b.route("user/bindInvite", r -> {
            String code = r.has("inviteCode") ? r.s("inviteCode") : r.s("invateCode");
            User inviter = null;
            for (User x : st.users) if (x.inviteCode.equals(code)) inviter = x;
            if (inviter == null) throw new Refuse(REFUSED, "邀请码不存在");
            if (inviter == r.user) throw new Refuse(REFUSED, "不能绑定自己的邀请码");
            if (r.user.inviterId != 0) throw new Refuse(REFUSED, "已绑定过邀请码");
            r.user.inviterId = inviter.id;
            st.message(inviter, "新的邀请", r.user.nickname + " 绑定了您的邀请码");
            return null;
        });
        b.route("user/inviteLog", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (User x : st.users) if (x.inviterId == r.user.id)
                all.add(o("createTime", Backend.time(x.createTime), "nickname", x.nickname, "payMoney", String.format("%.2f", paidTotal(st, x)),
                        "surplusMoney", String.format("%.2f", r.user.earned.containsKey(x.id) ? r.user.earned.get(x.id) : 0)));
            return o("list", Backend.page(all, r.page()), "nextPage", Backend.nextPage(all.size(), r.page()),
                    "totalInvate", all.size(), "totalSurplusMoney", earned(r.user));
        });
        b.route("user/withdraw", r -> {
            double money;
            try { money = Double.parseDouble(r.s("money")); } catch (NumberFormatException e) { throw new Refuse(REFUSED, "请输入正确的金额"); }
            if (money <= 0) throw new Refuse(REFUSED, "请输入正确的金额");
            if (money > r.user.surplusMoney) throw new Refuse(REFUSED, "余额不足");
            if (r.s("account").isEmpty() || r.s("name").isEmpty()) throw new Refuse(REFUSED, "请填写收款账号和姓名");
            r.user.surplusMoney -= money;
            r.user.withdraws.add(0, o("createTime", Backend.time(System.currentTimeMillis()), "money", money, "status", 1,
                    "account", r.s("account"), "name", r.s("name")));
            return null;
        });
        b.route("user/withdrawLog", r -> o("list", Backend.page(r.user.withdraws, r.page()),
                "nextPage", Backend.nextPage(r.user.withdraws.size(), r.page()),
                "canWithdraw", r.user.surplusMoney, "totalSurplusMoney", earned(r.user)));
        b.route("user/commissionLevel", r -> {
            JsonObject lv = d.getAsJsonObject("levels");
            double paid = invitedPaid(st, r.user);
            JsonObject now = level(d, paid);
            return o("description", lv.get("description"), "level", lv.get("level"),
                    "nowLevel", o("levelId", now == null ? 0 : now.get("levelId").getAsInt(), "paymentAmount", paid));
        });

        // company texts
        b.route("company/customerService", r -> d.get("customerService"));
        b.route("company/problem", r -> d.get("faq"));
        b.route("company/versionNumber", r -> {
            JsonObject v = d.getAsJsonObject("version").deepCopy();
            v.addProperty("downUrl", r.url(v.get("downUrl").getAsString()));
            return v;
        });
        b.route("company/tutorialVideo", r -> {
            for (JsonElement e : d.getAsJsonArray("videos"))
                if (e.getAsJsonObject().get("type").getAsInt() == r.i("type")) return o("name", e.getAsJsonObject().get("name"), "url", e.getAsJsonObject().get("url"));
            throw new Refuse(REFUSED, "暂无教程视频");
        });
        b.route("company/ad", r -> {
            if (r.i("type") == 1) {
                JsonArray out = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("banners")) out.add(o("image", r.url(e.getAsJsonObject().get("image").getAsString()), "url", e.getAsJsonObject().get("url")));
                return out;
            }
            return o("content", d.get("notice").getAsString());
        });
        b.route("company/makeMoney", r -> o("pageUrl", r.url("/pages/makeMoney")));
        b.route("company/userProtocol", r -> o("pageUrl", r.url("/pages/userProtocol")));
        b.route("company/privacyPolicy", r -> o("pageUrl", r.url("/pages/privacyPolicy")));
        b.route("article/productDescription", r -> o("url", r.url("/pages/productDescription")));

        // billing and paid features
        b.route("model/skuList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("skus")) if (e.getAsJsonObject().get("modelId").getAsInt() == r.i("modelId")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("select", out.size() == 0);
                out.add(s);
            }
            return out;
        });
        b.route("order/createOrder", r -> {
            for (JsonElement e : d.getAsJsonArray("skus")) if (e.getAsJsonObject().get("skuId").getAsInt() == r.i("skuId"))
                return order(b, r, "sku", r.s("skuId"), e.getAsJsonObject().get("price").getAsDouble());
            throw new Refuse(REFUSED, "套餐不存在");
        });
        b.route("user/buyLog", r -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<Integer, Long> p : r.user.paid.entrySet())
                out.add(o("modelName", modelName(d, p.getKey()), "time", Backend.time(p.getValue()), "surplusTime", Backend.time(p.getValue() + 365 * State.DAY)));
            return out;
        });
        b.route("user/logUseTools", r -> {
            Integer used = r.user.toolUse.get(r.i("toolsId"));
            r.user.toolUse.put(r.i("toolsId"), (used == null ? 0 : used) + r.i("count"));
            return null;
        });
        b.route("user/toolsUseCount", r -> {
            int vip = st.paid(r.user, vipModel(d, "tools")) ? 1 : 0;
            JsonObject allow = d.getAsJsonObject("toolAllowance");
            int free = (allow.has(r.s("toolsId")) ? allow.get(r.s("toolsId")) : allow.get("default")).getAsInt();
            Integer used = r.user.toolUse.get(r.i("toolsId"));
            // members are not counted: 0 tells HelperService there is no free count to spend
            int count = vip == 1 ? 0 : Math.max(0, free - (used == null ? 0 : used));
            String msg = vip == 1 ? "会员无限次使用" : count > 0 ? "您还有" + count + "次免费使用机会，开通会员无限次使用" : "免费次数已用完，开通会员无限次使用";
            return o("count", count, "isVip", vip, "message", msg, "signature", d.get("signature").getAsString(), "isSignature", vip == 1 ? 0 : 1);
        });
        // A model's permission table, free users against members, as rows of cells (row 0 the heads).
        b.route("company/authorityContrast", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("models")) if (e.getAsJsonObject().get("modelId").getAsInt() == r.i("modelId"))
                for (JsonElement row : e.getAsJsonObject().getAsJsonArray("contrast")) out.add(o("str", row));
            if (out.size() == 0) throw new Refuse(REFUSED, "会员类型不存在");
            return out;
        });
        b.route("article/isHasAuthorityRelease", r -> { needPaid(st, r.user, vipModel(d, "release"), "开通精准客源会员后才能发布"); return null; });
        b.route("article/experience", r -> { throw new Refuse(UNPAID, "体验名额已领完，请开通会员"); });
        // This stub refuses every exchange code. No code is looked up.
        b.route("company/exchange", r -> { throw new Refuse(REFUSED, "兑换码无效"); });
        b.route("company/getExchangeCode", r -> o("content", d.get("exchangeHint").getAsString()));

        // upload
        b.route("upload/index", r -> {
            byte[][] part = Multipart.file(r.raw, r.contentType);
            if (part == null) throw new Refuse(REFUSED, "没有收到文件");
            String ext = new String(part[0], StandardCharsets.UTF_8).replaceAll(".*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
            return o("url", b.serve(r, "u" + st.nextId++ + ext, part[1]));
        });
    }

    static JsonObject login(Backend b, User u, boolean first) {
        return o("token", b.st.token(u, b.token()), "isFirst", first ? 1 : 0, "userId", u.id, "phone", u.phone);
    }

    static void checkCode(State st, String phone, String code) {
        String want = st.codes.get(phone);
        if (want == null || !want.equals(code.trim())) throw new Refuse(REFUSED, "验证码错误");
    }

    static void needPaid(State st, User u, int modelId, String message) {
        if (!st.paid(u, modelId)) throw new Refuse(UNPAID, message);
    }

    static int vipModel(JsonObject d, String feature) { return d.getAsJsonObject("vipModels").get(feature).getAsInt(); }

    static String modelName(JsonObject d, int modelId) {
        for (JsonElement e : d.getAsJsonArray("models"))
            if (e.getAsJsonObject().get("modelId").getAsInt() == modelId) return e.getAsJsonObject().get("name").getAsString();
        return "会员";
    }

    /** What a user has paid: only orders a test's markPaid marked paid count. */
    static double paidTotal(State st, User u) {
        double n = 0;
        for (JsonObject ord : st.orders) if (ord.get("userId").getAsInt() == u.id && ord.get("paid").getAsBoolean()) n += ord.get("amount").getAsDouble();
        return n;
    }

    /** What the user's invitees have paid. */
    static double invitedPaid(State st, User u) {
        double paid = 0;
        for (User x : st.users) if (x.inviterId == u.id) paid += paidTotal(st, x);
        return paid;
    }

    /** The highest of data.json's commission levels that invitees' payments of this sum reach, or null. */
    static JsonObject level(JsonObject d, double paid) {
        JsonObject now = null;
        for (JsonElement e : d.getAsJsonObject("levels").getAsJsonArray("level")) if (paid >= e.getAsJsonObject().get("payMoney").getAsDouble()) now = e.getAsJsonObject();
        return now;
    }

    /** All the commission a user has earned, withdrawn or not. */
    static double earned(User u) {
        double n = 0;
        for (double c : u.earned.values()) n += c;
        return n;
    }

    /**
     * Marks the user's latest unpaid order for the model paid, then credits the inviter (oneReturnRatio) and the
     * inviter's inviter (twoReturnRatio) the commission their levels give on its amount.
     */
    static void orderPaid(State st, JsonObject d, User u, int modelId) {
        JsonObject ord = null;
        for (JsonObject x : st.orders) if (x.get("userId").getAsInt() == u.id && !x.get("paid").getAsBoolean() && x.get("kind").getAsString().equals("sku"))
            for (JsonElement e : d.getAsJsonArray("skus")) if (e.getAsJsonObject().get("skuId").getAsString().equals(x.get("item").getAsString())
                    && e.getAsJsonObject().get("modelId").getAsInt() == modelId) ord = x;
        if (ord == null) return;
        ord.addProperty("paid", true);
        User to = u;
        for (String ratio : new String[]{"oneReturnRatio", "twoReturnRatio"}) {
            to = st.user(to.inviterId);
            if (to == null) return;
            JsonObject lv = level(d, invitedPaid(st, to));
            double c = lv == null ? 0 : ord.get("amount").getAsDouble() * lv.get(ratio).getAsDouble() / 100;
            to.surplusMoney += c;
            to.earned.put(u.id, (to.earned.containsKey(u.id) ? to.earned.get(u.id) : 0) + c);
        }
    }

    /** Records an unpaid order and answers the parameters the app hands to the pay SDK. */
    static JsonObject order(Backend b, Req r, String kind, String item, double amount) throws Exception {
        JsonObject pay = b.data.getAsJsonObject("pay");
        // The prepayid is made locally from a fresh token in this stub. WeChat Pay's order API is
        // never asked for one, so the signed parameters can't start a real payment, and the order
        // stays unpaid until orderPaid marks it.
        String prepay = "prepay" + b.token().substring(0, 20), nonce = b.token().substring(0, 16);
        long ts = System.currentTimeMillis() / 1000;
        String[] kv = {"appid", pay.get("appid").getAsString(), "noncestr", nonce, "package", "Sign=WXPay",
                "partnerid", pay.get("partnerid").getAsString(), "prepayid", prepay, "timestamp", String.valueOf(ts)};
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) s.append(kv[i]).append('=').append(kv[i + 1]).append('&');
        s.append("key=").append(pay.get("key").getAsString());
        StringBuilder sign = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02X", x));
        JsonObject ord = o("orderId", b.st.nextId++, "userId", r.user.id, "kind", kind, "item", item, "amount", amount, "paid", false,
                "createTime", Backend.time(System.currentTimeMillis()));
        b.st.orders.add(ord);
        return o("orderId", ord.get("orderId"), "appApiParameters", o("appid", kv[1], "partnerid", kv[7], "prepayid", prepay,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts, "sign", sign.toString()));
    }

    /** The file part of a multipart body: {header bytes, content bytes}, or null. */
    static class Multipart {
        static byte[][] file(byte[] raw, String contentType) {
            String boundary = null;
            int bi = contentType.indexOf("boundary=");
            if (bi >= 0) boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            else if (raw.length > 2 && raw[0] == '-' && raw[1] == '-') boundary = new String(raw, 2, indexOf(raw, "\r\n".getBytes(), 0) - 2, StandardCharsets.UTF_8);
            if (boundary == null) return null;
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
            int at = indexOf(raw, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2, headEnd = indexOf(raw, "\r\n\r\n".getBytes(), start);
                int next = indexOf(raw, sep, start);
                if (headEnd < 0 || next < 0) return null;
                String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
                int fn = head.indexOf("filename=\"");
                if (fn >= 0) {
                    String name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                    return new byte[][]{name.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(raw, headEnd + 4, next - 2)};
                }
                at = next;
            }
            return null;
        }

        static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
