/*
 * Parking spot availability states, where each constant's code string equals its own constant
 * name.
 */
package app.parking.model;

public enum ParkingSpotStatus {
    FULL("FULL", 1), // 满了 1
    EMPTY("EMPTY", 2), // 空 2
    BUSY("BUSY", 3), // 挤 3
    FEW("FEW", 4), // 车很少 4
    UNKONW("UNKONW", 5); // 未知状态 5

    public String code = "";

    ParkingSpotStatus(String code, int index) {
        this.code = code;
    }
}
