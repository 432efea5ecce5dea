package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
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
 * <li>DELETE PLATFORM/user/cars/{user_car_id}: removes the car (204); 404 for a car that is not the
 * user's.</li>
 * <li>GET, POST, DELETE PLATFORM/user/cars/history: the plates the user looked up, newest first
 * ([{"car_id", "plate_color"}], query limit); POST {"car_id", "plate_color"} puts one in front, DELETE
 * clears them.</li>
 * <li>POST PLATFORM/deduct/sign_deduct_contract ({"car_id": plate, "channel"}): the deduction
 * contract of the user's car, made on the first call ({"contract_id", "car_id", "channel"}).</li>
 * <li>PATCH PLATFORM/user/cars/{user_car_id}/is_no_sense_pay ({"is_no_sense_pay": "True" or
 * "False"}): switches no-sense pay. Switching it on needs a certified car (else 422 "not_allow") with
 * a deduction contract (else 422 "missing_field"); 422 "already_sign" when it is on.</li>
 * <li>GET PLATFORM/user/cars/detail (car_id: plate, plate_color): how the user's car is certified
 * ({"car_id", "certification_type": 1 by its licence, 0 not}); 404 for a car that is not the
 * user's.</li>
 * <li>GET PLATFORM/users/cars/default: the first car of the user's default group ({"car_id",
 * "plate_color"}); 404 without one. GET PLATFORM/users/cars/info (the plate as "car_id" or under the
 * empty name, plate_color): the user's car, as user/cars lists it; 404 for a car that is not the
 * user's.</li>
 * <li>POST PLATFORM/users/cars/certifications ({"car_id", "plate_color", "car_license_photo": the
 * photo, base64}): certifies the user's car with its licence photo (201 with the car); 422
 * "missing_field" without a photo, "already_certification" when another user certified the plate.</li>
 * <li>GET PLATFORM/users/cars/certifications/info: whether the user has a certified car
 * ({"certification", "car_id", "plate_color", "is_no_sense_pay"} of the first one);
 * GET PLATFORM/users/cars/certification_status: {"status": 1} with a certified car, else 0.</li>
 * <li>GET PLATFORM/user/cars/statistics/consume and user/cars/statistics/parking_record (car_id,
 * plate_color): the user's car's payment records (OrderRoutes): {"pay_count", "total_fee" paid, in
 * fen}, and its paid stays {"inside_number": on the road (parking fees, arrears, deductions,
 * roadside payments), "outside_number": in lots (prepaid and reserved)}; 404 for a car that is not
 * the user's.</li>
 * </ul>
 * All answer 403 without a session.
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
        /** The licence photo that certified the car; null until then. */
        public byte[] licensePhoto;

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
    /** The plates each user looked up, newest first, by user id: {plate, plate colour}. */
    public final Map<String, List<String[]>> history = new HashMap<>();
    /** The cars with a signed deduction contract, by user_car_id: the contract's channel. */
    public final Map<String, String> contracts = new HashMap<>();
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
        server.on("GET", PlatformServer.PLATFORM, "user/cars/history", routes::listHistory);
        server.on("POST", PlatformServer.PLATFORM, "user/cars/history", routes::addHistory);
        server.on("DELETE", PlatformServer.PLATFORM, "user/cars/history", routes::clearHistory);
        server.on("GET", PlatformServer.PLATFORM, "user/cars/detail", routes::carDetail);
        server.on("GET", PlatformServer.PLATFORM, "users/cars/default", routes::defaultCar);
        server.on("GET", PlatformServer.PLATFORM, "users/cars/info", routes::carInfo);
        server.on("DELETE", PlatformServer.PLATFORM, "user/cars/{id}", routes::deleteCar);
        server.on("POST", PlatformServer.PLATFORM, "deduct/sign_deduct_contract", routes::signContract);
        server.on("PATCH", PlatformServer.PLATFORM, "user/cars/{id}/is_no_sense_pay", routes::noSensePay);
        server.on("POST", PlatformServer.PLATFORM, "users/cars/certifications", routes::certify);
        server.on("GET", PlatformServer.PLATFORM, "users/cars/certifications/info", routes::certificationInfo);
        server.on("GET", PlatformServer.PLATFORM, "users/cars/certification_status", routes::certificationStatus);
        server.on("GET", PlatformServer.PLATFORM, "user/cars/statistics/consume", routes::consumeStatistics);
        server.on("GET", PlatformServer.PLATFORM, "user/cars/statistics/parking_record", routes::recordStatistics);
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

    /** The car's payment records (OrderRoutes), of the types given, or of all types when none are. */
    private List<OrderRoutes.Payment> paymentsOf(Car car, String... types) {
        List<OrderRoutes.Payment> list = new ArrayList<>();
        for (OrderRoutes.Payment payment : server.orders.payments) {
            if (payment.userId.equals(car.userId) && car.plate.equals(payment.plate) && payment.plateColor == car.plateColor
                    && (types.length == 0 || Arrays.asList(types).contains(payment.type))) {
                list.add(payment);
            }
        }
        return list;
    }

    /** The user's car of the path's {id}; 404 when the user has none of that id. */
    private Car pathCar(Call call, PlatformServer.User user) {
        for (Car car : carsOf(user)) {
            if (car.id.equals(call.pathParams.get("id"))) {
                return car;
            }
        }
        throw new Call.Failure(404, "车辆不存在");
    }

    /** The user's car of the query's car_id (a plate); 404 when the user has none. */
    private Car queryCar(Call call, PlatformServer.User user) {
        Car car = carOf(user, call.query.get("car_id"));
        if (car == null) {
            throw new Call.Failure(404, "车辆不存在");
        }
        return car;
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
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
        String plate = text(body, "car_id") == null ? null : text(body, "car_id").trim().toUpperCase();
        String groupId = text(body, "car_group_id");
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

    private void listHistory(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : Integer.MAX_VALUE;
        JsonArray answer = new JsonArray();
        for (String[] entry : history.getOrDefault(user.id, new ArrayList<>())) {
            if (answer.size() < limit) {
                JsonObject json = new JsonObject();
                json.addProperty("car_id", entry[0]);
                json.addProperty("plate_color", Integer.parseInt(entry[1]));
                answer.add(json);
            }
        }
        call.send(200, answer);
    }

    private void addHistory(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        String plate = text(body, "car_id");
        String color = text(body, "plate_color");
        if (!isPlate(plate) || color == null || !color.matches("[0-9]+")) {
            throw invalid("car_id", "invalid");
        }
        List<String[]> plates = history.computeIfAbsent(user.id, id -> new ArrayList<>());
        plates.removeIf(entry -> entry[0].equals(plate));
        plates.add(0, new String[]{plate, color});
        call.send(201, new JsonObject());
    }

    private void clearHistory(Call call) throws IOException {
        history.remove(server.requireUser(call).id);
        call.send(204, "application/json", "");
    }

    private void deleteCar(Call call) throws IOException {
        cars.remove(pathCar(call, server.requireUser(call)));
        call.send(204, "application/json", "");
    }

    private void signContract(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        Car car = carOf(user, text(body, "car_id"));
        if (car == null) {
            throw new Call.Failure(404, "车辆不存在");
        }
        String channel = text(body, "channel");
        if (channel == null || channel.isEmpty()) {
            throw invalid("channel", "missing_field");
        }
        contracts.putIfAbsent(car.id, channel);
        JsonObject json = new JsonObject();
        json.addProperty("contract_id", "deduct-" + car.id);
        json.addProperty("car_id", car.plate);
        json.addProperty("channel", contracts.get(car.id));
        call.send(200, json);
    }

    private void noSensePay(Call call) throws IOException {
        Car car = pathCar(call, server.requireUser(call));
        boolean on = "true".equalsIgnoreCase(text(call.json(), "is_no_sense_pay"));
        if (on && car.noSensePay) {
            throw invalid("is_no_sense_pay", "already_sign");
        }
        if (on && !car.certified) {
            throw invalid("car_id", "not_allow");
        }
        if (on && !contracts.containsKey(car.id)) {
            throw invalid("contract", "missing_field");
        }
        car.noSensePay = on;
        call.send(200, car.json());
    }

    private void carDetail(Call call) throws IOException {
        Car car = queryCar(call, server.requireUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("car_id", car.plate);
        json.addProperty("certification_type", car.certified ? car.certificationType : 0);
        call.send(200, json);
    }

    private void defaultCar(Call call) throws IOException {
        for (Car car : carsOf(server.requireUser(call))) {
            if (car.group.isDefault) {
                JsonObject json = new JsonObject();
                json.addProperty("car_id", car.plate);
                json.addProperty("plate_color", car.plateColor);
                call.send(200, json);
                return;
            }
        }
        throw new Call.Failure(404, "没有默认车辆");
    }

    private void carInfo(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Car car = carOf(user, call.query.containsKey("car_id") ? call.query.get("car_id") : call.query.get(""));
        if (car == null) {
            throw new Call.Failure(404, "车辆不存在");
        }
        call.send(200, car.json());
    }

    private void certify(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject body = call.json();
        Car car = carOf(user, text(body, "car_id"));
        if (car == null) {
            throw new Call.Failure(404, "车辆不存在");
        }
        byte[] photo;
        try {
            photo = Base64.getDecoder().decode(text(body, "car_license_photo") == null ? "" : text(body, "car_license_photo"));
        } catch (IllegalArgumentException e) {
            throw invalid("car_license_photo", "invalid");
        }
        if (photo.length == 0) {
            throw invalid("car_license_photo", "missing_field");
        }
        for (Car other : cars) {
            if (other.certified && other.plate.equals(car.plate) && !other.userId.equals(user.id)) {
                throw invalid("car_id", "already_certification");
            }
        }
        car.licensePhoto = photo;
        car.certified = true;
        car.certificationType = 1;
        call.send(201, car.json());
    }

    /** The user's first certified car, or null. */
    private Car certifiedCar(PlatformServer.User user) {
        for (Car car : carsOf(user)) {
            if (car.certified) {
                return car;
            }
        }
        return null;
    }

    private void certificationInfo(Call call) throws IOException {
        Car car = certifiedCar(server.requireUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("certification", car != null);
        if (car != null) {
            json.addProperty("car_id", car.plate);
            json.addProperty("plate_color", car.plateColor);
            json.addProperty("is_no_sense_pay", car.noSensePay);
        }
        call.send(200, json);
    }

    private void certificationStatus(Call call) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("status", certifiedCar(server.requireUser(call)) != null ? 1 : 0);
        call.send(200, json);
    }

    private void consumeStatistics(Call call) throws IOException {
        Car car = queryCar(call, server.requireUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("car_id", car.plate);
        json.addProperty("plate_color", car.plateColor);
        long total = 0;
        for (OrderRoutes.Payment payment : paymentsOf(car)) {
            total += payment.paid();
        }
        json.addProperty("pay_count", paymentsOf(car).size());
        json.addProperty("total_fee", total);
        call.send(200, json);
    }

    private void recordStatistics(Call call) throws IOException {
        Car car = queryCar(call, server.requireUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("car_id", car.plate);
        json.addProperty("plate_color", car.plateColor);
        json.addProperty("inside_number", paymentsOf(car, OrderRoutes.PARKING_FEE, OrderRoutes.ARREARAGE_ORDER,
                OrderRoutes.MERGE_ARREARAGE_ORDER, OrderRoutes.DEDUCT_ORDER, OrderRoutes.OFFLINE_ORDER).size());
        json.addProperty("outside_number", paymentsOf(car, OrderRoutes.PREPAY_ORDER, OrderRoutes.RESERVATION_ORDER).size());
        call.send(200, json);
    }
}
