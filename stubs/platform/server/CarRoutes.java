package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the user's cars and car groups.
 * Each user has a default group ("我的车辆"), made on first use; a car is a plate with its colour in
 * one of the user's groups.
 * <ul>
 * <li>GET PLATFORM/user/car_groups (query is_default, car_group_name): the user's groups that
 * match, [{"car_group_id", "car_group_name"}]; 403 without a session.</li>
 * <li>GET PLATFORM/user/cars (query is_default, car_group_name): the user's cars in the groups
 * that match, [{"user_car_id", "car_id", "plate_color", "car_group", "certification_status",
 * "certification_type", "is_no_sense_pay", "remarks"}].</li>
 * <li>POST PLATFORM/user/like_cars ({"car_id", "car_group_id", "plate_color"}): adds the plate to
 * the group (the default group when none is given); 201 with the car. 422 with the error code
 * that the app reads: "invalid" for a plate that is not one, "already_exists" when the user has
 * it, "already_certification" when another user has certified it, "num_limit" when the group holds
 * GROUP_LIMIT cars; 404 for a group that is not the user's.</li>
 * </ul>
 */
public class CarRoutes {

    /** The cars a group may hold. */
    public static final int GROUP_LIMIT = 5;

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

    /** One car of a user: a plate and its colour (1 blue, 2 yellow, ...) in one of the user's groups. */
    public static class Car {
        public final String id;
        public final String userId;
        public final String plate;
        public final int plateColor;
        public final CarGroup group;
        /** Whether the user has certified the car with its licence; certificationType says how (1 or 2). */
        public boolean certified;
        public int certificationType;
        public boolean noSensePay;
        public String remarks = "";

        Car(String id, String userId, String plate, int plateColor, CarGroup group) {
            this.id = id;
            this.userId = userId;
            this.plate = plate;
            this.plateColor = plateColor;
            this.group = group;
        }

        JsonObject json() {
            JsonObject json = new JsonObject();
            json.addProperty("user_car_id", id);
            json.addProperty("car_id", plate);
            json.addProperty("plate_color", plateColor);
            JsonObject carGroup = new JsonObject();
            carGroup.addProperty("car_group_id", group.id);
            carGroup.addProperty("car_group_name", group.name);
            json.add("car_group", carGroup);
            json.addProperty("certification_status", certified);
            json.addProperty("certification_type", certificationType);
            json.addProperty("is_no_sense_pay", noSensePay);
            json.addProperty("remarks", remarks);
            return json;
        }
    }

    /** The groups of each user, by user id. */
    final Map<String, List<CarGroup>> groups = new HashMap<>();
    /** The cars of all users, in the order they were added. */
    public final List<Car> cars = new ArrayList<>();
    private int nextCarId = 1;

    private final PlatformServer server;

    private CarRoutes(PlatformServer server) {
        this.server = server;
    }

    static CarRoutes register(PlatformServer server) {
        CarRoutes routes = new CarRoutes(server);
        server.on("GET", PlatformServer.PLATFORM, "user/car_groups", routes::carGroups);
        server.on("GET", PlatformServer.PLATFORM, "user/cars", routes::listCars);
        server.on("POST", PlatformServer.PLATFORM, "user/like_cars", routes::addCar);
        return routes;
    }

    List<CarGroup> groupsOf(PlatformServer.User user) {
        return groups.computeIfAbsent(user.id, id -> {
            List<CarGroup> list = new ArrayList<>();
            list.add(new CarGroup(id + "-1", "我的车辆", true));
            return list;
        });
    }

    /** The user's cars, in the order they were added. */
    public List<Car> carsOf(PlatformServer.User user) {
        List<Car> list = new ArrayList<>();
        for (Car car : cars) {
            if (car.userId.equals(user.id)) {
                list.add(car);
            }
        }
        return list;
    }

    /** The user's car with that plate, or null. */
    public Car carOf(PlatformServer.User user, String plate) {
        for (Car car : carsOf(user)) {
            if (car.plate.equals(plate)) {
                return car;
            }
        }
        return null;
    }

    /**
     * Gives the user (made on first use of the mobile) a car in the default group, as adding it in
     * the app would; the user's car with that plate when there is one.
     */
    public Car giveCar(String mobile, String plate, int plateColor) {
        synchronized (server) {
            PlatformServer.User user = server.userByMobile(mobile);
            Car car = carOf(user, plate);
            if (car == null) {
                car = new Car(String.valueOf(nextCarId++), user.id, plate, plateColor, groupsOf(user).get(0));
                cars.add(car);
            }
            return car;
        }
    }

    private List<CarGroup> matchingGroups(Call call, PlatformServer.User user) {
        String isDefault = call.query.get("is_default");
        String name = call.query.get("car_group_name");
        List<CarGroup> list = new ArrayList<>();
        for (CarGroup group : groupsOf(user)) {
            if ((isDefault == null || Boolean.parseBoolean(isDefault) == group.isDefault)
                    && (name == null || name.equals(group.name))) {
                list.add(group);
            }
        }
        return list;
    }

    private void carGroups(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonArray answer = new JsonArray();
        for (CarGroup group : matchingGroups(call, user)) {
            JsonObject json = new JsonObject();
            json.addProperty("car_group_id", group.id);
            json.addProperty("car_group_name", group.name);
            answer.add(json);
        }
        call.send(200, answer);
    }

    private void listCars(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        List<CarGroup> matching = matchingGroups(call, user);
        JsonArray answer = new JsonArray();
        for (Car car : carsOf(user)) {
            if (matching.contains(car.group)) {
                answer.add(car.json());
            }
        }
        call.send(200, answer);
    }

    /** A 422 answer with one error of that code, the shape that the app's error parsers read. */
    static Call.Failure invalid(String field, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("resource", "car");
        error.addProperty("field", field);
        error.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = Call.message("Validation Failed");
        body.add("errors", errors);
        return new Call.Failure(422, body);
    }

    /** A plate: a Chinese character, a letter, then five or six letters, digits or a last character. */
    static boolean isPlate(String plate) {
        return plate != null && plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]");
    }

    private void addCar(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        String plate = body.has("car_id") ? body.get("car_id").getAsString().trim().toUpperCase() : null;
        String groupId = body.has("car_group_id") && !body.get("car_group_id").isJsonNull()
                ? body.get("car_group_id").getAsString() : null;
        int plateColor;
        try {
            plateColor = body.has("plate_color") ? Integer.parseInt(body.get("plate_color").getAsString()) : 1;
        } catch (NumberFormatException e) {
            throw invalid("plate_color", "invalid");
        }
        if (!isPlate(plate)) {
            throw invalid("car_id", "invalid");
        }
        CarGroup group = null;
        for (CarGroup candidate : groupsOf(user)) {
            if (groupId == null ? candidate.isDefault : candidate.id.equals(groupId)) {
                group = candidate;
            }
        }
        if (group == null) {
            throw new Call.Failure(404, "车辆分组不存在");
        }
        if (carOf(user, plate) != null) {
            throw invalid("car_id", "already_exists");
        }
        int inGroup = 0;
        for (Car car : cars) {
            if (car.certified && car.plate.equals(plate) && !car.userId.equals(user.id)) {
                throw invalid("car_id", "already_certification");
            }
            if (car.group == group) {
                inGroup++;
            }
        }
        if (inGroup >= GROUP_LIMIT) {
            throw invalid("car_group_id", "num_limit");
        }
        Car car = new Car(String.valueOf(nextCarId++), user.id, plate, plateColor, group);
        cars.add(car);
        call.send(201, car.json());
    }
}
