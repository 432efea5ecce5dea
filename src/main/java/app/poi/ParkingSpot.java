/*
 * Plain data holder for one parking place: name, address, position, phone, capacity and status
 * flags.
 */
package app.poi;

public class ParkingSpot {
    public int capacity;
    public String category;
    public String name;
    public String address;
    public boolean isOpen;
    public boolean hasParking;
    public boolean isFree;
    public double latitude,longitude;
    public String phone;
}
