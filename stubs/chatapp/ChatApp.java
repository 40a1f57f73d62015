/*
 * Stands in for the chat app (WeChat, package com.tencent.mm) that HelperService drives. It is not the
 * app: a small model of its screens (home tabs, contacts with tags, groups, chats with input and send,
 * profiles with add and delete, the add-friend search, nearby people, a group's members, moments) shown
 * under Robolectric as the service's active window, as AccessibilityNodeInfo trees. The nodes answer
 * clicks, long clicks, text and scrolls by changing screens and recording what was sent, requested,
 * deleted, invited or posted. Texts and view ids are the ones HelperService looks for.
 */
package chatapp;

import android.accessibilityservice.AccessibilityService;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

public class ChatApp {
    public static final String PKG = "com.tencent.mm";
    public static final String ME = "我";
    /**
     * Lists here show four rows at a time, and a scroll swaps in the next whole page of four. A
     * real app's lists scroll by distance, so rows slide partly in and out of view.
     */
    static final int PAGE = 4;
    static final List<String> TABS = Arrays.asList("微信", "通讯录", "发现", "我");

    /** The app in front; ChatAppShadow hands it the service's back presses. */
    public static ChatApp current;

    public static class Person {
        public final String name, sex, phone;
        public boolean friend, deletedMe;
        public final Set<String> tags = new LinkedHashSet<>();

        Person(String name, String sex, String phone, boolean friend) {
            this.name = name;
            this.sex = sex;
            this.phone = phone;
            this.friend = friend;
        }
    }

    public static class Post {
        public final String author, text;
        public final List<String> pics;
        public boolean liked;
        public final List<String> comments = new ArrayList<>();

        Post(String author, String text, List<String> pics) {
            this.author = author;
            this.text = text;
            this.pics = pics;
        }
    }

    /** A line of a chat: id msg (text), card (text = title, desc = kind) or notice. */
    static class Line {
        final String id, text, desc;

        Line(String id, String text, String desc) {
            this.id = id;
            this.text = text;
            this.desc = desc;
        }
    }

    // the model
    public final List<Person> people = new ArrayList<>();
    public final Map<String, List<String>> groups = new LinkedHashMap<>();
    public final List<String> nearby = new ArrayList<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<String> album = new ArrayList<>();
    final Map<String, List<Line>> chats = new LinkedHashMap<>();

    // what happened
    public final Map<String, List<String>> sent = new LinkedHashMap<>();
    public final Map<String, String> requests = new LinkedHashMap<>();
    public final List<String> deleted = new ArrayList<>();
    public final List<String> invited = new ArrayList<>();
    public final List<Post> published = new ArrayList<>();
    /** Runs after each thing sent to someone, with the recipient. */
    public Consumer<String> onSend;

    private AccessibilityService service;
    private final Deque<Screen> stack = new ArrayDeque<>();

    /** A few friends in tags (two have deleted the user), groups, strangers to find, nearby people, moments. */
    public static ChatApp sample() {
        ChatApp a = new ChatApp();
        a.friend("张三", "男", "客户");
        a.friend("李四", "女", "客户");
        a.friend("赵六", "女", "客户").deletedMe = true;
        a.friend("王五", "男", "同事");
        a.friend("孙七", "男", "同事").deletedMe = true;
        a.friend("周八", "女", "家人");
        a.friend("吴九", "男");
        a.friend("郑十", "女");
        a.people.add(new Person("钱多多", "女", "13800000001", false));
        a.people.add(new Person("钱少少", "男", "13800000002", false));
        a.group("产品交流群", ME, "张三", "陈一", "林二", "黄三", "何四");
        for (String[] p : new String[][]{{"附近A", "女"}, {"附近B", "男"}, {"附近C", "女"}, {"附近D", "男"}, {"附近E", "女"}}) {
            a.people.add(new Person(p[0], p[1], null, false));
            a.nearby.add(p[0]);
        }
        a.card("文件传输助手", "小程序", "拼团小程序");
        a.card("文件传输助手", "文章", "一篇好文章");
        a.post("张三", "今天天气不错", "张三图1", "张三图2");
        a.post("李四", "新品上市");
        a.post("李四", "周末愉快", "李四图1");
        a.post("王五", "加油");
        a.album.add("旧照片");
        return a;
    }

    public Person friend(String name, String sex, String... tags) {
        Person p = new Person(name, sex, null, true);
        p.tags.addAll(Arrays.asList(tags));
        people.add(p);
        return p;
    }

    public void group(String name, String... members) {
        groups.put(name, new ArrayList<>(Arrays.asList(members)));
        for (String m : members) if (person(m) == null && !m.equals(ME)) people.add(new Person(m, "女", null, false));
        lines(name);
    }

    public void card(String chat, String kind, String title) {
        lines(chat).add(new Line("card", title, kind));
    }

    public void post(String author, String text, String... pics) {
        posts.add(new Post(author, text, new ArrayList<>(Arrays.asList(pics))));
    }

    public Person person(String name) {
        for (Person p : people) if (p.name.equals(name)) return p;
        return null;
    }

    List<String> friends() {
        List<String> out = new ArrayList<>();
        for (Person p : people) if (p.friend) out.add(p.name);
        return out;
    }

    List<String> tagNames() {
        Set<String> out = new LinkedHashSet<>();
        for (Person p : people) if (p.friend) out.addAll(p.tags);
        return new ArrayList<>(out);
    }

    List<String> tagged(String tag) {
        List<String> out = new ArrayList<>();
        for (Person p : people) if (p.friend && p.tags.contains(tag)) out.add(p.name);
        return out;
    }

    List<Line> lines(String chat) {
        if (!chats.containsKey(chat)) chats.put(chat, new ArrayList<>());
        return chats.get(chat);
    }

    void send(String to, String what) {
        lines(to).add(new Line("msg", what, null));
        if (!sent.containsKey(to)) sent.put(to, new ArrayList<>());
        sent.get(to).add(what);
        Person p = person(to);
        if (p != null && p.deletedMe) {
            lines(to).add(new Line("notice", to + "开启了朋友验证，你还不是他（她）朋友。请先发送朋友验证请求，对方验证通过后，才能聊天。", null));
        }
    }

    // ---- in front of the service ----

    /** Brings the app to the front (home, 微信 tab) before the service. */
    public ChatApp attach(AccessibilityService service) {
        this.service = service;
        current = this;
        stack.clear();
        stack.push(new Screen("home", "微信"));
        show();
        AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        e.setPackageName(PKG);
        service.onAccessibilityEvent(e);
        return this;
    }

    /** The user opens a screen: chat, album (a friend's moments), timeline, nearby. */
    public ChatApp go(String kind, String arg) {
        stack.push(new Screen(kind, arg));
        show();
        return this;
    }

    public void back() {
        // Back never pops the last screen, so the home screen stays in front. In the real app,
        // back on its home screen sends the app to the background.
        if (stack.size() > 1) stack.pop();
        show();
    }

    void show() {
        if (service != null) shadowOf(service).setRootInActiveWindow(info(render()));
    }

    Screen push(String kind, String arg) {
        Screen s = new Screen(kind, arg);
        stack.push(s);
        return s;
    }

    /** Closes the menu or dialog on top and opens the next screen. */
    Screen replace(String kind, String arg) {
        Screen old = stack.pop();
        Screen s = new Screen(kind, arg);
        s.line = old.line;
        s.post = old.post;
        s.pics.addAll(old.pics);
        stack.push(s);
        return s;
    }

    void popTo(String kind) {
        while (stack.size() > 1 && !stack.peek().kind.equals(kind)) stack.pop();
    }

    static class Screen {
        final String kind;
        String arg;
        int page;
        String field = "";
        String filter = "";
        boolean forMoment;
        Line line;
        Post post;
        final List<String> pics = new ArrayList<>();
        final Set<String> ticked = new LinkedHashSet<>();

        Screen(String kind, String arg) {
            this.kind = kind;
            this.arg = arg;
        }
    }

    // ---- nodes ----

    static class N {
        final String id, text, desc;
        Runnable click, longClick;
        Consumer<String> edit;
        Predicate<Boolean> scroll;
        final List<N> kids = new ArrayList<>();

        N(String id, String text, String desc) {
            this.id = id;
            this.text = text;
            this.desc = desc;
        }

        N add(N k) {
            kids.add(k);
            return this;
        }
    }

    static N text(String id, String text) {
        return new N(id, text, null);
    }

    static N button(String text, Runnable click) {
        N n = new N(null, text, null);
        n.click = click;
        return n;
    }

    static N icon(String desc, Runnable click) {
        N n = new N(null, null, desc);
        n.click = click;
        return n;
    }

    static N edit(String id, String value, Consumer<String> edit) {
        N n = new N(id, value, null);
        n.edit = edit;
        return n;
    }

    /** A list row: a clickable container around the text of [id]. */
    static N row(String id, String text, Runnable click) {
        N r = new N(null, null, null);
        r.click = click;
        return r.add(text(id, text));
    }

    /** The page of [items] on screen, in a list that scrolls by pages. */
    <T> N list(Screen s, List<T> items, Function<T, N> row) {
        N l = new N("list", null, null);
        int pages = Math.max(1, (items.size() + PAGE - 1) / PAGE);
        if (s.page >= pages) s.page = pages - 1;
        l.scroll = forward -> {
            int p = s.page + (forward ? 1 : -1);
            if (p < 0 || p >= pages) return false;
            s.page = p;
            return true;
        };
        for (T t : items.subList(s.page * PAGE, Math.min(items.size(), (s.page + 1) * PAGE))) l.add(row.apply(t));
        return l;
    }

    AccessibilityNodeInfo info(N n) {
        AccessibilityNodeInfo i = AccessibilityNodeInfo.obtain();
        i.setPackageName(PKG);
        i.setClassName(n.edit != null ? "android.widget.EditText" : n.scroll != null ? "android.widget.ListView"
                : n.kids.isEmpty() ? "android.widget.TextView" : "android.widget.LinearLayout");
        if (n.id != null) i.setViewIdResourceName(PKG + ":id/" + n.id);
        i.setText(n.text);
        i.setContentDescription(n.desc);
        i.setClickable(n.click != null);
        i.setLongClickable(n.longClick != null);
        i.setEditable(n.edit != null);
        i.setScrollable(n.scroll != null);
        shadowOf(i).setOnPerformActionListener((action, args) -> act(n, action, args));
        for (N k : n.kids) shadowOf(i).addChild(info(k));
        return i;
    }

    boolean act(N n, int action, Bundle args) {
        if (action == AccessibilityNodeInfo.ACTION_CLICK && n.click != null) {
            n.click.run();
        } else if (action == AccessibilityNodeInfo.ACTION_LONG_CLICK && n.longClick != null) {
            n.longClick.run();
        } else if (action == AccessibilityNodeInfo.ACTION_SET_TEXT && n.edit != null) {
            n.edit.accept(String.valueOf(args.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE)));
        } else if ((action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD)
                && n.scroll != null) {
            if (!n.scroll.test(action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD)) return false;
        } else {
            return false;
        }
        show();
        return true;
    }

    // ---- screens ----

    N render() {
        Screen s = stack.peek();
        N r = new N(null, null, null);
        String a = s.arg;
        Person p = a == null ? null : person(a);
        switch (s.kind) {
            case "home":
                r.add(text("title", a)).add(icon("更多功能按钮", () -> push("plus", null)));
                if (a.equals("微信")) {
                    List<String> talks = new ArrayList<>(chats.keySet());
                    r.add(list(s, talks, c -> row("conversation", c, () -> push("chat", c))));
                } else if (a.equals("通讯录")) {
                    r.add(button("群聊", () -> push("groups", null))).add(button("标签", () -> push("tags", null)));
                    r.add(list(s, friends(), f -> row("contact_name", f, () -> push("profile", f))));
                } else if (a.equals("发现")) {
                    r.add(button("朋友圈", () -> push("timeline", null))).add(button("附近的人", () -> push("nearby", null)));
                }
                for (String t : TABS) {
                    N tab = text("tab", t);
                    tab.click = () -> {
                        s.arg = t;
                        s.page = 0;
                    };
                    r.add(tab);
                }
                break;
            case "plus":
                r.add(button("添加朋友", () -> replace("addfriend", null)));
                break;
            case "addfriend":
                r.add(text("title", "添加朋友")).add(edit("search", s.field, v -> s.field = v));
                if (!s.field.isEmpty()) r.add(row(null, "搜索:" + s.field, () -> {
                    Person found = null;
                    // The search finds someone only by an exact phone number. The real app's
                    // add-friend search also finds users by their account ID.
                    for (Person x : people) if (s.field.equals(x.phone)) found = x;
                    push(found == null ? "notfound" : "profile", found == null ? null : found.name);
                }));
                break;
            case "notfound":
                r.add(text(null, "该用户不存在"));
                break;
            case "tags":
                r.add(text("title", "标签"));
                r.add(list(s, tagNames(), t -> row("tag_name", t + "(" + tagged(t).size() + ")", () -> push("tag", t))));
                break;
            case "tag":
                r.add(text("title", a)).add(list(s, tagged(a), f -> row("contact_name", f, () -> push("profile", f))));
                break;
            case "groups":
                r.add(text("title", "群聊")).add(list(s, new ArrayList<>(groups.keySet()), g -> row("group_name", g, () -> push("chat", g))));
                break;
            case "profile":
                r.add(text("profile_name", a)).add(text("sex", p == null ? "" : p.sex));
                if (p == null) break;
                if (p.friend) {
                    r.add(button("发消息", () -> push("chat", a))).add(button("朋友圈", () -> push("album", a)));
                    r.add(icon("更多", () -> push("profilemenu", a)));
                } else if (nearby.contains(a)) {
                    r.add(button("打招呼", () -> push("greet", a)));
                } else {
                    r.add(button("添加到通讯录", () -> push("verify", a)));
                }
                break;
            case "profilemenu":
                r.add(button("设置备注和标签", () -> replace("remark", a))).add(button("删除", () -> replace("confirmdelete", a)));
                break;
            case "confirmdelete":
                r.add(text(null, "将联系人“" + a + "”删除，同时删除与该联系人的聊天记录"));
                r.add(button("取消", () -> stack.pop())).add(button("删除", () -> {
                    p.friend = false;
                    deleted.add(a);
                    chats.remove(a);
                    popTo("home");
                }));
                break;
            case "remark":
                r.add(text("title", "设置备注和标签")).add(edit("tag_input", s.field, v -> s.field = v));
                r.add(button("完成", () -> {
                    if (!s.field.isEmpty()) p.tags.add(s.field);
                    stack.pop();
                }));
                break;
            case "verify":
            case "greet":
                if (s.field.isEmpty() && s.kind.equals("verify")) s.field = "我是" + ME;
                r.add(text("title", s.kind.equals("verify") ? "申请添加朋友" : "打招呼")).add(edit(s.kind, s.field, v -> s.field = v));
                r.add(button("发送", () -> {
                    requests.put(a, s.field);
                    stack.pop();
                }));
                break;
            case "chat":
                r.add(text("title", a));
                if (groups.containsKey(a)) r.add(icon("聊天信息", () -> push("groupinfo", a)));
                for (Line l : lines(a)) {
                    N n = new N(l.id, l.text, l.desc);
                    if (l.id.equals("card")) n.longClick = () -> push("cardmenu", a).line = l;
                    r.add(n);
                }
                r.add(edit("input", s.field, v -> s.field = v)).add(button("发送", () -> {
                    if (s.field.isEmpty()) return;
                    send(a, s.field);
                    s.field = "";
                    sentTo(a);
                }));
                r.add(icon("更多功能按钮", () -> push("panel", a)));
                break;
            case "panel":
                r.add(button("相册", () -> replace("photos", a)));
                if (!groups.containsKey(a)) r.add(button("转账", () -> replace("transfer", a)));
                break;
            case "photos":
                r.add(text("title", "图片和视频"));
                for (String ph : album) {
                    N n = new N("photo", s.ticked.contains(ph) ? "已选" : null, ph);
                    n.click = () -> {
                        if (!s.ticked.remove(ph)) s.ticked.add(ph);
                    };
                    r.add(n);
                }
                r.add(button(s.forMoment ? "完成" : "发送", () -> {
                    if (s.forMoment) {
                        replace("composer", null).pics.addAll(s.ticked);
                        return;
                    }
                    for (String ph : s.ticked) send(a, "[图片]" + ph);
                    stack.pop();
                    sentTo(a);
                }));
                break;
            case "transfer":
                r.add(text("title", "向" + a + "转账")).add(edit("amount", s.field, v -> s.field = v));
                r.add(button("转账", () -> replace(p.deletedMe ? "transferfail" : "pay", a)));
                break;
            case "transferfail":
                r.add(text(null, "你不是收款方好友，对方添加你为好友后才能发起转账")).add(button("知道了", () -> stack.pop()));
                break;
            case "pay":
                // The payment screen offers only a close icon, so no amount is ever paid. The real
                // app asks for the payment password here on a number keypad.
                r.add(text("title", "请输入支付密码")).add(icon("关闭", () -> stack.pop()));
                break;
            case "cardmenu":
                // Copy only closes the menu and puts nothing on the clipboard, unlike the real
                // app's copy.
                r.add(button("转发", () -> replace("forward", a))).add(button("复制", () -> stack.pop()));
                break;
            case "forward":
                r.add(text("title", "选择一个聊天")).add(edit("search", s.field, v -> s.field = v));
                List<String> to = new ArrayList<>(friends());
                to.addAll(groups.keySet());
                for (String t : to) if (t.contains(s.field)) r.add(row("contact_name", t, () -> replace("forwardto", t)));
                break;
            case "forwardto":
                r.add(text(null, "发送给：" + a)).add(text(null, "[" + s.line.desc + "]" + s.line.text));
                r.add(edit("leave_msg", s.field, v -> s.field = v)).add(button("取消", () -> stack.pop()));
                r.add(button("发送", () -> {
                    send(a, "[" + s.line.desc + "]" + s.line.text);
                    if (!s.field.isEmpty()) send(a, s.field);
                    stack.pop();
                    sentTo(a);
                }));
                break;
            case "groupinfo":
                r.add(text("title", "聊天信息(" + groups.get(a).size() + ")"));
                for (String m : groups.get(a).subList(0, Math.min(4, groups.get(a).size()))) r.add(row("member_name", m, () -> push("profile", m)));
                r.add(icon("添加成员", () -> push("invite", a))).add(button("查看全部群成员", () -> push("members", a)));
                break;
            case "members":
                r.add(text("title", "群成员(" + groups.get(a).size() + ")"));
                r.add(list(s, groups.get(a), m -> row("member_name", m, () -> push("profile", m))));
                break;
            case "invite":
                r.add(text("title", "选择联系人")).add(edit("search", s.field, v -> s.field = v));
                for (String f : friends()) {
                    if (!f.contains(s.field) || groups.get(a).contains(f)) continue;
                    r.add(row("contact_name", f, () -> {
                        if (!s.ticked.remove(f)) s.ticked.add(f);
                    }));
                }
                r.add(button("确定", () -> {
                    groups.get(a).addAll(s.ticked);
                    invited.addAll(s.ticked);
                    if (!s.ticked.isEmpty()) lines(a).add(new Line("notice", "你邀请" + String.join("、", s.ticked) + "加入了群聊", null));
                    stack.pop();
                }));
                break;
            case "nearby":
                r.add(text("title", "附近的人")).add(icon("更多", () -> push("nearbymenu", null)));
                List<String> shown = new ArrayList<>();
                for (String n : nearby) if (s.filter.isEmpty() || person(n).sex.equals(s.filter)) shown.add(n);
                r.add(list(s, shown, n -> row("nearby_name", n, () -> push("profile", n)).add(text("sex", person(n).sex))));
                break;
            case "nearbymenu":
                for (String[] f : new String[][]{{"只看女生", "女"}, {"只看男生", "男"}, {"查看全部", ""}}) {
                    r.add(button(f[0], () -> {
                        stack.pop();
                        stack.peek().filter = f[1];
                        stack.peek().page = 0;
                    }));
                }
                break;
            case "timeline":
            case "album":
                r.add(text("title", s.kind.equals("album") ? a : "朋友圈"));
                if (s.kind.equals("timeline")) {
                    N camera = icon("拍照分享", () -> push("cameramenu", null));
                    camera.longClick = () -> push("composer", null);
                    r.add(camera);
                }
                List<Post> ps = new ArrayList<>();
                for (Post x : posts) if (a == null || x.author.equals(a)) ps.add(x);
                r.add(list(s, ps, this::post));
                break;
            case "postmenu":
                r.add(button(s.post.liked ? "取消" : "赞", () -> {
                    s.post.liked = !s.post.liked;
                    stack.pop();
                })).add(button("评论", () -> replace("comment", null)));
                break;
            case "comment":
                r.add(edit("comment_input", s.field, v -> s.field = v)).add(button("发送", () -> {
                    // A comment is posted even when the input is empty. The real app keeps its
                    // send button disabled until some text is typed.
                    s.post.comments.add(s.field);
                    stack.pop();
                }));
                break;
            case "viewer":
                // Saving a picture only puts its name at the head of the album list. No image file
                // is written, and the viewer stays open.
                r.add(icon("图片", null)).add(button("保存图片", () -> album.add(0, a)));
                break;
            case "cameramenu":
                // Shoot only closes the menu. The real app opens the camera here.
                r.add(button("拍摄", () -> stack.pop())).add(button("从相册选择", () -> replace("photos", null).forMoment = true));
                break;
            case "composer":
                r.add(edit("moment_input", s.field, v -> s.field = v));
                r.add(button("发表", () -> {
                    Post mine = new Post(ME, s.field, new ArrayList<>(s.pics));
                    posts.add(0, mine);
                    published.add(mine);
                    popTo("timeline");
                }));
                break;
        }
        return r;
    }

    N post(Post x) {
        N n = new N("post", null, null).add(text("post_author", x.author)).add(text("post_text", x.text));
        for (String pic : x.pics) {
            N ph = new N("post_pic", null, "图片");
            ph.click = () -> push("viewer", pic);
            n.add(ph);
        }
        return n.add(icon("评论", () -> push("postmenu", null).post = x));
    }

    private void sentTo(String to) {
        if (onSend != null) onSend.accept(to);
    }
}
