/*
 * Part of the stand-in server (see NovelServer): the endpoints of the app's User calls, the logins
 * by SMS code or password (third-party sign-in never gets here: the UMeng stand-in refuses it).
 * No SMS leaves the machine: a sent code is recorded in the data under "smsCodes" (phone -> code),
 * where a test or a later call reads it.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

final class UserRoutes {
    private static final Random RANDOM = new Random();

    private UserRoutes() {
    }

    static void register(final NovelServer server) {
        final JsonObject codes = new JsonObject();
        server.data.add("smsCodes", codes);
        // Users who registered with a phone and a password (seed.json "phoneUsers").
        if (server.data.has("phoneUsers")) {
            for (JsonElement seeded : server.data.getAsJsonArray("phoneUsers")) {
                JsonObject user = Routes.newUser(server);
                for (Map.Entry<String, JsonElement> field : seeded.getAsJsonObject().entrySet()) {
                    user.add(field.getKey(), field.getValue());
                }
                bind(user, user.get("mobilephone").getAsString());
            }
        }

        server.route("m1/user/smsCode", call -> {
            String mobile = mobile(call);
            codes.addProperty(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            return null;
        });
        server.route("m1/user/smsLogin", call -> {
            String mobile = mobile(call);
            JsonElement code = codes.get(mobile);
            if (code == null || !code.getAsString().equals(call.param("code"))) {
                throw new NovelServer.Failure(403, "验证码错误或已失效");
            }
            codes.remove(mobile);
            JsonObject user = byPhone(server, mobile);
            if (user == null) {
                // A new phone registers; a tourist keeps the record (and shelf) it had.
                user = call.user != null && call.user.get("isBinding").getAsInt() == 0 ? call.user : Routes.newUser(server);
                bind(user, mobile);
            }
            return login(server, call, user);
        });
        server.route("m1/user/pwdLogin", call -> {
            JsonObject user = byPhone(server, mobile(call));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(call.param("password"))) {
                throw new NovelServer.Failure(403, "手机号或密码错误");
            }
            return login(server, call, user);
        });
    }

    private static String mobile(NovelServer.Call call) throws NovelServer.Failure {
        String mobile = call.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new NovelServer.Failure(403, "请输入正确手机号");
        }
        return mobile;
    }

    private static void bind(JsonObject user, String mobile) {
        user.addProperty("mobilephone", mobile);
        user.addProperty("isBindMobilePhone", "1");
        user.addProperty("isBinding", 1);
        if (user.get("nickName").getAsString().startsWith("游客")) {
            user.addProperty("nickName", "用户" + mobile.substring(7));
        }
    }

    private static JsonObject byPhone(NovelServer server, String mobile) {
        for (Map.Entry<String, JsonElement> entry : server.users().entrySet()) {
            JsonElement phone = entry.getValue().getAsJsonObject().get("mobilephone");
            if (phone != null && phone.getAsString().equals(mobile)) {
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens the session and answers the user's record, without what stays on the server. */
    private static JsonObject login(NovelServer server, NovelServer.Call call, JsonObject user) {
        server.openSession(call, user);
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        return answer;
    }
}
