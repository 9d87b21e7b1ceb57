/*
 * Part of the stand-in server (see NovelServer): the endpoints the app calls, each answering
 * from the server's data and from what earlier calls changed.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class Routes {
    private Routes() {
    }

    static void register(final NovelServer server) {
        final JsonObject settings = server.data.getAsJsonObject("settings");

        // Start path: sessions and the user's account.
        server.route("m1/user/visitorLogin", call -> {
            JsonObject user = newUser(server);
            server.openSession(call, user);
            return user;
        });
        server.route("m1/user/autoLogin", call -> {
            JsonObject user = call.requireUser();
            server.openSession(call, user);
            return user;
        });
        server.route("m1/user/account", call -> account(call.requireUser()));
        server.route("m1/newUser/info", call -> WelfareRoutes.noob(call.requireUser()));
        server.route("m1/message/notice", call -> {
            JsonObject counts = new JsonObject();
            JsonObject user = call.user;
            counts.addProperty("newCommentCount", user == null ? 0 : user.getAsJsonArray("notices").size());
            return counts;
        });

        // Start path: book-city menu, banners and settings.
        server.route("m1/story/getMenuList", call -> server.data.get("menus"));
        server.route("m1/banner/ad", call -> {
            JsonArray ads = server.data.getAsJsonObject("banners").getAsJsonArray("ad");
            return ads.size() == 0 ? null : withImage(server, ads.get(0).getAsJsonObject());
        });
        server.route("m1/banner/list", call -> {
            JsonArray list = server.data.getAsJsonObject("banners").getAsJsonArray(call.param("columnId"));
            JsonArray answer = new JsonArray();
            if (list != null) {
                for (JsonElement banner : list) {
                    answer.add(withImage(server, banner.getAsJsonObject()));
                }
            }
            return answer;
        });
        server.route("m1/forum/comment/showForumComment", call -> settings.get("showForumComment"));
        server.route("m1/setting/skinGray", call -> settings.get("skinGray"));
        server.route("m1/setting/versionCheck", call -> settings.get("version"));

        BookShelfRoutes.register(server);
        BookCityRoutes.register(server);
        DetailRoutes.register(server);
        ReaderRoutes.register(server);
        FindRoutes.register(server);
        WelfareRoutes.register(server);
        UserRoutes.register(server);
        MineRoutes.register(server);
        PayRoutes.register(server);
    }

    static JsonObject newUser(NovelServer server) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(server.nextId());
        user.addProperty("userId", id);
        user.addProperty("nickName", "游客" + id);
        user.addProperty("isBinding", 0);
        user.addProperty("isBindMobilePhone", "0");
        user.addProperty("mobilephone", "");
        user.addProperty("level", 0);
        user.add("notices", new JsonArray());
        JsonObject account = new JsonObject();
        for (String field : new String[]{"availableGold", "gold", "allGold", "voucher", "recommendTicket", "monthTicket"}) {
            account.addProperty(field, 0);
        }
        user.add("account", account);
        server.users().add(id, user);
        return user;
    }

    static JsonObject account(JsonObject user) {
        JsonObject account = user.getAsJsonObject("account").deepCopy();
        account.add("userId", new JsonPrimitive(user.get("userId").getAsString()));
        return account;
    }

    /** A copy whose picture path is a full URL on this server. */
    static JsonObject withImage(NovelServer server, JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (copy.has("pic")) {
            copy.addProperty("pic", server.image(copy.get("pic").getAsString()));
        }
        return copy;
    }
}
