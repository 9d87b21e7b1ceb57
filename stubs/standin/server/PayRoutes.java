/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's Pay calls and the
 * wallet calls of MineService. The balance is the user's record "account" (Routes.newUser), which
 * every module reads. An order (user "orders") starts unpaid; only the confirmation of a completed
 * payment (WeChat Pay's own, server to server, or the WeChat Pay result the app passes on after
 * WeChat answered paid) marks it paid and credits its coins, once. Account records (user
 * "accountRecords") carry the screen types of AccountRecorderAct: 101 recharges, 102 rewards
 * given, 103 purchases (chapters, rewards, make-up sign-ins), 104 monthly ticket votes.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;

final class PayRoutes {
    static final int RECHARGE = 101;
    static final int REWARD = 102;
    static final int PURCHASE = 103;
    static final int MONTH_TICKET = 104;

    private PayRoutes() {
    }

    static void register(final NovelServer server) {
        server.route("m1/gold/goldProducts", call -> server.data.get("goldProducts"));

        server.route("m1/pay/aliPay", call -> {
            JsonObject order = newOrder(server, call, "alipay");
            String id = order.get("orderId").getAsString();
            String spec = "out_trade_no=\"" + id + "\"&subject=\"" + order.get("name").getAsString()
                    + "\"&total_fee=\"" + order.get("rmbPrice").getAsLong() / 100.0 + "\"&service=\"" + call.param("service") + "\"";
            JsonObject answer = new JsonObject();
            answer.addProperty("out_trade_no", id);
            answer.addProperty("orderSpec", spec);
            // Alipay expects this order string to be signed with the merchant's RSA key; here the
            // sign is only the hex hash code of the string, which no Alipay client would accept.
            answer.addProperty("sign", Integer.toHexString(spec.hashCode()));
            return answer;
        });
        server.route("m1/pay/wxPay", call -> {
            JsonObject order = newOrder(server, call, "wxpay");
            String id = order.get("orderId").getAsString();
            // With WeChat Pay the prepay id comes back from WeChat's unified-order call; here it
            // is made locally from the order id and never leaves this server.
            order.addProperty("prepayId", "prepay-" + id);
            JsonObject answer = new JsonObject();
            answer.addProperty("out_trade_no", id);
            answer.addProperty("appid", "YOUR_WX_APP_ID");
            answer.addProperty("partnerid", "standin");
            answer.add("prepayid", order.get("prepayId"));
            answer.addProperty("packageName", "Sign=WXPay");
            answer.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's app sign is an MD5 or HMAC-SHA256 digest, taken with the merchant key
            // over all the payment fields in sorted order; here it is the hex hash code of the
            // order id alone.
            answer.addProperty("sign", Integer.toHexString(id.hashCode()));
            return answer;
        });
        // The WeChat Pay result: data is {"req":{"data":{"out_trade_no":...}}}.
        server.route("m1/pay/wxPayNotify", call -> {
            JsonObject user = call.requireUser();
            String id;
            try {
                id = new JsonParser().parse(call.param("data")).getAsJsonObject().getAsJsonObject("req")
                        .getAsJsonObject("data").get("out_trade_no").getAsString();
            } catch (RuntimeException e) {
                throw new NovelServer.Failure(400, "支付结果格式不对");
            }
            JsonObject order = order(user, id);
            confirm(user, order);
            return order.deepCopy();
        });
        // WeChat Pay's confirmation of a completed payment, from WeChat's side (the WeChat
        // stand-in), naming the order by the prepay id it was paid under.
        server.route("m1/pay/wxPayResult", call -> {
            // WeChat Pay's own result notification is signed XML that names the order by
            // out_trade_no and transaction_id, and it carries no prepay id; this route checks no
            // signature and finds the order only by a prepay_id parameter.
            for (Map.Entry<String, JsonElement> user : server.users().entrySet()) {
                for (JsonElement order : NovelServer.list(user.getValue().getAsJsonObject(), "orders")) {
                    JsonElement prepayId = order.getAsJsonObject().get("prepayId");
                    if (prepayId != null && prepayId.getAsString().equals(call.param("prepay_id"))) {
                        confirm(user.getValue().getAsJsonObject(), order.getAsJsonObject());
                        return null;
                    }
                }
            }
            throw new NovelServer.Failure(404, "没有这个订单");
        });

        server.route("m1/user/accountRecords", call -> {
            JsonObject user = call.requireUser();
            String type = call.param("type");
            JsonArray all = new JsonArray();
            JsonArray records = NovelServer.list(user, "accountRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).getAsJsonObject().get("type").getAsString().equals(type)) {
                    all.add(records.get(i));
                }
            }
            int size = call.intParam("pageSize", 10);
            int from = (call.intParam("pageNo", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                page.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("list", page);
            return answer;
        });
        // Vouchers: none are granted here, so the history only lists what the user's record holds.
        server.route("m1/voucher/convertList", call -> {
            JsonObject user = call.requireUser();
            JsonArray vouchers = NovelServer.list(user, "vouchers");
            int size = 10;
            int from = (call.intParam("pageNo", 1) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(vouchers.size(), from + size); i++) {
                page.add(vouchers.get(i));
            }
            JsonObject list = new JsonObject();
            list.add("list", page);
            JsonObject answer = new JsonObject();
            answer.addProperty("todayGetCount", 0);
            answer.addProperty("todayOverCount", 0);
            answer.add("readerVoucherPage", list);
            return answer;
        });
        server.route("m1/ticket/monthTickets", call -> server.data.get("monthTicketRules"));
    }

    private static JsonObject newOrder(NovelServer server, NovelServer.Call call, String payType) throws NovelServer.Failure {
        JsonObject user = call.requireUser();
        for (JsonElement element : server.data.getAsJsonArray("goldProducts")) {
            JsonObject goods = element.getAsJsonObject();
            if (goods.get("id").getAsString().equals(call.param("goodsId"))) {
                JsonObject order = new JsonObject();
                order.addProperty("orderId", "NO" + server.nextId());
                order.addProperty("goodsId", goods.get("id").getAsLong());
                order.addProperty("name", goods.get("name").getAsString());
                order.addProperty("gold", goods.get("gold").getAsLong());
                order.addProperty("rmbPrice", goods.get("rmbPrice").getAsLong());
                order.addProperty("payType", payType);
                order.addProperty("state", "unpaid");
                order.addProperty("createDate", System.currentTimeMillis());
                NovelServer.list(user, "orders").add(order);
                return order;
            }
        }
        throw new NovelServer.Failure(404, "没有这个商品");
    }

    static JsonObject order(JsonObject user, String orderId) throws NovelServer.Failure {
        for (JsonElement order : NovelServer.list(user, "orders")) {
            if (order.getAsJsonObject().get("orderId").getAsString().equals(orderId)) {
                return order.getAsJsonObject();
            }
        }
        throw new NovelServer.Failure(404, "没有这个订单");
    }

    static int paidOrders(JsonObject user) {
        int paid = 0;
        for (JsonElement order : NovelServer.list(user, "orders")) {
            paid += order.getAsJsonObject().get("state").getAsString().equals("paid") ? 1 : 0;
        }
        return paid;
    }

    /** Marks an unpaid order paid and credits its coins; a paid order stays as it is. */
    private static void confirm(JsonObject user, JsonObject order) {
        if (order.get("state").getAsString().equals("unpaid")) {
            order.addProperty("state", "paid");
            credit(user, order.get("gold").getAsLong());
            record(user, RECHARGE, "充值" + order.get("name").getAsString() + "，获得" + order.get("gold").getAsLong() + "火星币");
        }
    }

    private static void credit(JsonObject user, long coins) {
        JsonObject account = user.getAsJsonObject("account");
        for (String field : new String[]{"gold", "availableGold", "allGold"}) {
            account.addProperty(field, account.get(field).getAsLong() + coins);
        }
    }

    /** Takes coins from the balance for a purchase and records it; refuses when they are short. */
    static void charge(JsonObject user, long coins, String what) throws NovelServer.Failure {
        JsonObject account = user.getAsJsonObject("account");
        if (account.get("gold").getAsLong() < coins) {
            throw new NovelServer.Failure(403, "火星币余额不足，请先充值");
        }
        for (String field : new String[]{"gold", "availableGold"}) {
            account.addProperty(field, account.get(field).getAsLong() - coins);
        }
        record(user, PURCHASE, what + "，消费" + coins + "火星币");
    }

    static void record(JsonObject user, int type, String title) {
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("title", title);
        record.addProperty("createDate", System.currentTimeMillis());
        NovelServer.list(user, "accountRecords").add(record);
    }
}
