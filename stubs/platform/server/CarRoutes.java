package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the user's car groups. Each
 * user has a default group ("我的车辆"), made on first use.
 * <ul>
 * <li>GET PLATFORM/user/car_groups (query is_default, car_group_name): the user's groups that
 * match, [{"car_group_id", "car_group_name"}]; 403 without a session.</li>
 * </ul>
 */
public class CarRoutes {

    /** One car group of a user. */
    public static class CarGroup {
        public final String id;
        public final String name;
        public final boolean isDefault;

        CarGroup(String id, String name, boolean isDefault) {
            this.id = id;
            this.name = name;
            this.isDefault = isDefault;
        }
    }

    /** The groups of each user, by user id. */
    final Map<String, List<CarGroup>> groups = new HashMap<>();

    private final PlatformServer server;

    private CarRoutes(PlatformServer server) {
        this.server = server;
    }

    static void register(PlatformServer server) {
        CarRoutes routes = new CarRoutes(server);
        server.on("GET", PlatformServer.PLATFORM, "user/car_groups", routes::carGroups);
    }

    List<CarGroup> groupsOf(PlatformServer.User user) {
        return groups.computeIfAbsent(user.id, id -> {
            List<CarGroup> list = new ArrayList<>();
            list.add(new CarGroup(id + "-1", "我的车辆", true));
            return list;
        });
    }

    private void carGroups(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        String isDefault = call.query.get("is_default");
        String name = call.query.get("car_group_name");
        JsonArray answer = new JsonArray();
        for (CarGroup group : groupsOf(user)) {
            if ((isDefault == null || Boolean.parseBoolean(isDefault) == group.isDefault)
                    && (name == null || name.equals(group.name))) {
                JsonObject json = new JsonObject();
                json.addProperty("car_group_id", group.id);
                json.addProperty("car_group_name", group.name);
                answer.add(json);
            }
        }
        call.send(200, answer);
    }
}
