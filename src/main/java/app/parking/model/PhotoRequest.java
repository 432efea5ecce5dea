/*
 * Photo request kinds whose ordinals follow declaration order, starting at 0 for SELECT_POS.
 */
package app.parking.model;

public enum PhotoRequest {
    SELECT_POS,
    PHOTO_PICKED_WITH_DATA,
    CAMERA_WITH_DATA,         //照相
    RESULT_PICTURE_ACTIVITY,
    CAMERA_WITH_DATA_ORC,
    CAMERA_VEHICLE_LICENSE_OCR,
}
