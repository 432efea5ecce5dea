/*
 * Mutable pair of an int result code and an untyped data object.
 */
package app.parking.model;

public class ResultHolder {
    public int code;
    public Object data;
}
