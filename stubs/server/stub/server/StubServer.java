// Stands in for the app's backend server: users, coins, missions, key-value data, prizes,
// withdrawals, friends, step challenges, awards, scratch cards, the turntables its operator runs and
// the app's remote config, in memory, every answer computed from the requests.
package stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers POST forms (or GET queries) at /path with {"code":0,"msg":"","data":...}, or with a
 * non-zero code and msg. The caller is the user_id param.
 */
public class StubServer {
    public static final int ENTRY = 100; // coins each joiner brings to a challenge period's pool
    public static final int STOCK = 100; // pieces of each prize for all users, to collect and to claim
    public static final Gson GSON = new Gson();
    public static HttpServer server;
    public static final Map<String, User> users = new HashMap<>();
    public static final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public static final Map<String, Period> periods = new HashMap<>(); // by day, yyyyMMdd
    public static final Map<String, int[]> prizes = new HashMap<>(); // key -> {collected, claimed}
    public static final List<Map<String, Object>> turntables = new ArrayList<>(); // id, kind, name, begin_time, end_time, lottery
    public static final int BATCH = 6, DRAWS = 3; // scratch cards in a batch; batches a day
    public static final int[] SCORES = {100, 300, 500, 1000}; // points of the exchange cards e1..e4
    public static final Map<String, Scratch> scratches = new HashMap<>(); // by user/activity/period
    public static final Map<String, String> configs = new HashMap<>(); // the app's remote config (CloudMatch): key -> value

    /**
     * Serialised as the app's UserInfo; transient fields stay on the server.
     */
    public static class User {
        public String id, name, avatar = "", device_id, wechat_openid, inviter_id, invite_code, invite_link;
        public int coin;
        public float cash; // yuan withdrawn, 10000 coins each
        public transient String invitedOn;
        public transient Map<String, String> data = new HashMap<>();
        public transient List<User> friends = new ArrayList<>();
        public transient List<Map<String, Object>> missions = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    public static class Period {
        public Set<String> joined = new HashSet<>(), qualified = new HashSet<>(), claimed = new HashSet<>();
    }

    /**
     * A user's scratch cards in one period: cards with their prizes, balances, exchanges.
     */
    public static class Scratch {
        public int points, draws;
        public double cash;
        public String drawDay;
        public boolean withdrawn;
        public List<Map<String, Object>> cards = new ArrayList<>(), exchanges = new ArrayList<>();
    }

    public static class Fail extends RuntimeException {
        public int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * Starts with no users and with what the operator sets, computed from today: the nine-wheel
     * turntable "9" (its config summer_remote_config_9) and the key-based turntable "lottery_1"
     * (its config under that key), both running now.
     */
    public static void start(int port) throws IOException {
        users.clear();
        orders.clear();
        periods.clear();
        prizes.clear();
        turntables.clear();
        scratches.clear();
        configs.clear();
        turntables.add(map("id", "9", "kind", "summer", "name", "九宫格抽奖", "begin_time", date(0) + " 00:00:00", "end_time", date(6) + " 23:59:59"));
        turntables.add(map("id", "lottery_1", "kind", "lottery", "name", "幸运大转盘", "begin_time", date(-1) + " 00:00:00",
                "end_time", date(5) + " 23:59:59", "lottery", "lottery_1"));
        Map<String, Object> days = new LinkedHashMap<>();
        for (int i = 1; i <= 7; i++) {
            days.put("" + i, date(i - 1) + " 00:00:00");
        }
        configs.put("summer_remote_config_9", GSON.toJson(map("lotteryDays", days, "validLotteryDays", new ArrayList<>(days.keySet()),
                "exchangeStart", date(0) + " 00:00:00", "exchangeEnd", date(7) + " 23:59:59", "lotteryCoolingTime", 600000,
                "isNeedNotLookVideoAndConsumeCoin", false, "coin9999ProbebilityWin", 50, "teethCleanProbebilityWin", 50,
                "eyeGlassProbebilityWin", 50, "btProbebilityWin", 50)));
        // the key-based turntable's chips (a key, b name, g pieces to collect; 0 is the lucky box)
        List<Object> chips = new ArrayList<>();
        String[] names = {"幸运宝箱", "蓝牙耳机", "智能手表", "电动牙刷", "保温杯", "充电宝", "双肩包", "台灯"};
        for (int i = 0; i < names.length; i++) {
            chips.add(map("a", "chip" + i, "b", names[i], "g", i == 0 ? 0 : 10));
        }
        configs.put("lottery_1", GSON.toJson(map("a", date(-1) + " 00:00:00", "b", date(5) + " 23:59:59", "e", date(6) + " 00:00:00",
                "k", 600000, "r", chips, "E", "每天可抽奖12次，集齐10个碎片即可兑换对应奖品")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static void stop() {
        server.stop(0);
    }

    public static void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            String form = ex.getRequestURI().getRawQuery() + "&" + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> p = new HashMap<>();
            for (String pair : form.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
            Object data;
            synchronized (StubServer.class) {
                data = answer(ex.getRequestURI().getPath().substring(1), p);
            }
            reply.put("code", 0);
            reply.put("msg", "");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("msg", f.getMessage());
        } catch (Exception e) {
            reply.put("code", -1);
            reply.put("msg", String.valueOf(e));
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    public static Object answer(String path, Map<String, String> p) {
        if (path.equals("user/visitor_login")) {
            long visitor = Long.parseLong(p.get("visitor_id"));
            String id = String.valueOf(visitor > 0 ? visitor : 100001 + users.size());
            User u = users.get(id);
            if (u == null) {
                u = new User();
                u.id = id;
                u.name = "游客" + id;
                u.invite_code = "YQ" + id;
                u.invite_link = "http://127.0.0.1:" + server.getAddress().getPort() + "/invite?code=" + u.invite_code;
                users.put(id, u);
            }
            return u;
        }
        if (path.equals("config/get")) {
            return configs; // this server serves one app, so one alias
        }
        if (path.equals("turntable/list")) {
            // not yet ended, of the kinds asked (all when none), by start, 20 a page from 0
            List<String> kinds = p.get("kinds").isEmpty() ? null : List.of(p.get("kinds").split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : turntables) {
                if (((String) t.get("end_time")).compareTo(now()) >= 0 && (kinds == null || kinds.contains(t.get("kind")))) {
                    list.add(t);
                }
            }
            list.sort((a, b) -> ((String) a.get("begin_time")).compareTo((String) b.get("begin_time")));
            int page = num(p, "page");
            return map("turntables", list.subList(Math.min(page * 20, list.size()), Math.min(page * 20 + 20, list.size())));
        }
        if (path.equals("user/wechat_login")) {
            // The WeChat account is the code's: a known one logs in; else it binds the caller if
            // the caller has none, or a new user.
            String openid = "wx_" + p.get("code");
            for (User o : users.values()) {
                if (openid.equals(o.wechat_openid)) {
                    return o;
                }
            }
            User w = users.get(p.get("user_id"));
            if (w == null || w.wechat_openid != null) {
                w = (User) answer("user/visitor_login", Map.of("visitor_id", "0"));
            }
            w.wechat_openid = openid;
            w.name = "微信用户" + w.id;
            return w;
        }
        User u = users.get(p.get("user_id"));
        if (u == null) {
            throw new Fail(-1, "用户不存在");
        }
        String key = p.get("key");
        switch (path) {
            case "user/info":
                return u;
            case "user/bind_inviter": {
                User inviter = null;
                for (User o : users.values()) {
                    if (o != u && o.invite_code.equals(p.get("invite_code"))) {
                        inviter = o;
                    }
                }
                if (inviter == null || u.inviter_id != null) {
                    throw new Fail(-5, "邀请码无效");
                }
                u.inviter_id = inviter.id;
                u.invitedOn = now();
                inviter.friends.add(u);
                return u;
            }
            case "friend/list": {
                String since = p.get("since");
                List<Object> list = new ArrayList<>();
                for (User f : u.friends) {
                    if (since == null || f.invitedOn.compareTo(since) >= 0) {
                        list.add(map("id", f.id, "name", f.name, "time", f.invitedOn, "coin", f.coin));
                    }
                }
                return map("count", list.size(), "friends", list);
            }
            case "task/submit": {
                int amount = num(p, "amount"), cost = num(p, "cost");
                if (key.endsWith("_exchange_9") && !find(u.missions, "key", key).isEmpty()) {
                    throw new Fail(-7, "已经兑换过了");
                }
                if (u.coin + amount - cost < 0) {
                    throw new Fail(-2, "金币不足");
                }
                u.coin += amount - cost;
                u.missions.add(map("key", key, "amount", amount, "cost", cost, "time", now()));
                return balance(u, "coin_delta", amount - cost);
            }
            case "task/records": {
                List<Map<String, Object>> list = find(u.missions, "key", key);
                int page = num(p, "page");
                return map("records", list.subList(Math.min((page - 1) * 100, list.size()), Math.min(page * 100, list.size())));
            }
            case "data/get":
                return map("value", u.data.getOrDefault(key, ""));
            case "data/set":
                u.data.put(key, p.get("value"));
                return map("value", p.get("value"));
            case "prize/status":
            case "prize/collect":
            case "prize/claim": {
                int[] used = prizes.computeIfAbsent(key, k -> new int[2]);
                int i = path.equals("prize/claim") ? 1 : 0;
                if (!path.equals("prize/status")) {
                    if (used[i] >= STOCK) {
                        throw new Fail(-3, "奖品已发完");
                    }
                    used[i]++;
                }
                return map("rest_collect_number", STOCK - used[0], "rest_claim_number", STOCK - used[1]);
            }
            case "withdraw/apply": {
                String task = p.get("task_id");
                int amount = Integer.parseInt(task.replaceAll("\\D", ""));
                if (!find(u.withdrawals, "task_id", task).isEmpty()) {
                    throw new Fail(-7, "已经提现过了");
                }
                if (u.coin < amount * 10000) {
                    throw new Fail(-2, "金币不足");
                }
                u.coin -= amount * 10000;
                u.cash += amount;
                u.withdrawals.add(map("task_id", task, "amount", amount, "time", now(), "status", 1, "reason", ""));
                return balance(u);
            }
            case "withdraw/records":
                return map("records", u.withdrawals);
            case "challenge/info":
                return period(u, day(0));
            case "challenge/sync": {
                // a join brings the entry fee into the pool and answers the user's coins after it
                Period today = periods.computeIfAbsent(day(0), k -> new Period());
                Map<String, Object> joined = map();
                if (!today.joined.contains(u.id)) {
                    if (u.coin < ENTRY) {
                        throw new Fail(-2, "金币不足");
                    }
                    u.coin -= ENTRY;
                    today.joined.add(u.id);
                    joined = balance(u, "coin", -ENTRY);
                }
                joined.putAll(period(u, day(0)));
                return joined;
            }
            case "challenge/check": {
                Period today = periods.computeIfAbsent(day(0), k -> new Period());
                if (today.joined.contains(u.id)) {
                    today.qualified.add(u.id);
                }
                return period(u, day(0));
            }
            case "challenge/last":
                return period(u, day(-1));
            case "award/request": {
                String task = p.get("task");
                int coin = num(p, "coin");
                Period past = periods.get(task);
                if (past != null && !task.equals(day(0))) {
                    if (!past.qualified.contains(u.id)) {
                        throw new Fail(-9, "未达标");
                    }
                    if (!past.claimed.add(u.id)) {
                        throw new Fail(-8, "已经领取过了");
                    }
                    coin = past.joined.size() * ENTRY / past.qualified.size();
                }
                u.coin += coin;
                String order = "o" + (orders.size() + 1);
                orders.put(order, map("user", u.id, "task", task, "coin", coin, "day", day(0), "doubled", false));
                int times = 0;
                for (Map<String, Object> o : orders.values()) {
                    if (o.get("user").equals(u.id) && o.get("task").equals(task) && o.get("day").equals(day(0))) {
                        times++;
                    }
                }
                return balance(u, "award", map("key", order), "coin", coin, "times", times);
            }
            case "award/double": {
                Map<String, Object> o = orders.get(p.get("order"));
                if (o == null || !o.get("user").equals(u.id)) {
                    throw new Fail(-6, "订单不存在");
                }
                if (o.put("doubled", true).equals(true)) {
                    throw new Fail(-8, "已经翻倍过了");
                }
                int extra = (Integer) o.get("coin") * (num(p, "type") - 1);
                u.coin += extra;
                return balance(u, "coin", extra);
            }
            case "user/bind_wechat":
                if (p.get("code") == null || p.get("code").isEmpty()) {
                    throw new Fail(-4, "授权失败");
                }
                u.wechat_openid = "wx_" + p.get("code");
                return u;
            case "scratch/account":
            case "scratch/cards":
            case "scratch/draw":
            case "scratch/card":
            case "scratch/settle":
            case "scratch/double":
            case "scratch/exchanges":
            case "scratch/exchange":
            case "scratch/exchange_records":
            case "scratch/modify":
            case "scratch/withdraw":
                return scratch(u, path.substring(8), p);
            default:
                throw new Fail(-404, "没有这个接口: " + path);
        }
    }

    /**
     * Card n of a period wins the top prize (0.3 cash) when n is a multiple of 3; its bottom prize
     * is 20 points for odd n, else 0.1 cash; point-only cards can be doubled. A batch's last two
     * cards must be unlocked. The first list draws a batch.
     */
    public static Object scratch(User u, String op, Map<String, String> p) {
        Scratch s = scratches.computeIfAbsent(u.id + "/" + p.get("act_id") + "/" + p.get("period_id"), k -> new Scratch());
        if (!day(0).equals(s.drawDay)) {
            s.drawDay = day(0);
            s.draws = 0;
        }
        if (op.equals("cards") && s.cards.isEmpty() || op.equals("draw")) {
            if (s.draws >= DRAWS) {
                throw new Fail(-81, "今天的刮卡机会用完了");
            }
            s.draws++;
            for (int i = 0; i < BATCH; i++) {
                int n = s.cards.size() + 1;
                boolean top = n % 3 == 0, point = n % 2 == 1;
                s.cards.add(map("id", "c" + n, "start", now(), "left", 1, "unlock", i >= BATCH - 2, "opened", false,
                        "has_top", top, "top_type", "cash", "top_amount", top ? 0.3 : 0, "bottom_type", point ? "point" : "cash",
                        "bottom_amount", point ? 20 : 0.1, "can_double", !top && point, "doubled", false));
            }
        }
        List<Map<String, Object>> found = find(s.cards, "id", p.get("card_id"));
        if (found.isEmpty() && (op.equals("card") || op.equals("settle") || op.equals("double"))) {
            throw new Fail(-6, "卡片不存在");
        }
        Map<String, Object> card = found.isEmpty() ? null : found.get(0);
        switch (op) {
            case "account":
                return map("points", s.points, "cash", s.cash);
            case "cards": {
                String next = s.draws < DRAWS ? null : new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(new Date(System.currentTimeMillis() + 86400000L));
                return map("cards", s.cards, "next_time", next);
            }
            case "draw":
                return map();
            case "card":
                card.put("opened", true);
                return card;
            case "settle":
                if ((Integer) card.get("left") == 0) {
                    throw new Fail(-8, "已经领取过了");
                }
                card.put("left", 0);
                card.put("opened", true);
                if ((Boolean) card.get("has_top")) {
                    s.cash += ((Number) card.get("top_amount")).doubleValue();
                }
                if (card.get("bottom_type").equals("point")) {
                    s.points += ((Number) card.get("bottom_amount")).intValue();
                } else {
                    s.cash += ((Number) card.get("bottom_amount")).doubleValue();
                }
                s.cash = Math.round(s.cash * 100) / 100.0;
                return map("task", map("id", "t" + card.get("id")), "points", s.points, "cash", s.cash);
            case "double":
                if ((Integer) card.get("left") != 0 || !(Boolean) card.get("can_double") || !("t" + card.get("id")).equals(p.get("task_id"))
                        || card.put("doubled", true).equals(true)) {
                    throw new Fail(-8, "不能翻倍");
                }
                s.points += ((Number) card.get("bottom_amount")).intValue();
                return map("task", map("id", p.get("task_id")), "points", s.points, "cash", s.cash);
            case "exchanges": {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < SCORES.length; i++) {
                    list.add(map("id", "e" + (i + 1), "amount", (SCORES[i] / 100) + "元话费", "score", SCORES[i]));
                }
                return list;
            }
            case "exchange": {
                int score = SCORES[Integer.parseInt(p.get("exchange_id").substring(1)) - 1];
                if (s.points < score) {
                    throw new Fail(-2, "积分不足");
                }
                s.points -= score;
                s.exchanges.add(0, map("id", "a" + (s.exchanges.size() + 1), "name", (score / 100) + "元话费", "phone", p.get("phone"),
                        "contact", p.get("name"), "address", p.get("address")));
                return map("points", s.points, "cash", s.cash);
            }
            case "exchange_records":
                return s.exchanges;
            case "modify":
                for (Map<String, Object> e : find(s.exchanges, "id", p.get("award_id"))) {
                    e.put("contact", p.get("name"));
                    e.put("phone", p.get("phone"));
                    e.put("address", p.get("address"));
                    return map("points", s.points, "cash", s.cash);
                }
                throw new Fail(-6, "记录不存在");
            default: // withdraw
                if (s.withdrawn) {
                    throw new Fail(-7, "已经提现过了");
                }
                if (s.cash < 0.3) {
                    throw new Fail(-2, "现金不足");
                }
                s.withdrawn = true;
                s.cash = 0;
                return map("points", s.points, "cash", s.cash);
        }
    }

    /**
     * The user's view of the period of that day.
     */
    public static Map<String, Object> period(User u, String id) {
        Period pd = periods.computeIfAbsent(id, k -> new Period());
        int pool = pd.joined.size() * ENTRY, n = pd.qualified.size();
        return map("joined", pd.joined.contains(u.id), "qualified", pd.qualified.contains(u.id),
                "period", map("id", id, "coin", ENTRY, "total_coin", pool, "sign_count", pd.joined.size(),
                        "qualified_count", n, "award_coin", n == 0 ? 0 : pool / n));
    }

    public static Map<String, Object> balance(User u, Object... kv) {
        Map<String, Object> m = map(kv);
        m.put("current_coin", u.coin);
        m.put("current_cash", u.cash);
        return m;
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    public static List<Map<String, Object>> find(List<Map<String, Object>> list, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (m.get(field).equals(value)) {
                found.add(m);
            }
        }
        return found;
    }

    public static int num(Map<String, String> p, String name) {
        return Integer.parseInt(p.get(name));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * The day offset days from today, yyyy-MM-dd.
     */
    public static String date(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * The day offset days from today, yyyyMMdd: a challenge period's id.
     */
    public static String day(int offset) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }
}
