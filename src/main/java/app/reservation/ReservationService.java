package app.reservation;

import app.parking.model2.ReservationOrder;

import c.a.e_2;

import i.I;
import i.c.f_2;
import i.c.r;

public interface ReservationService {
    /**
     * reservationID must equal the string on the parameter.
     */
    @f_2("reservation_orders/{reservationID}")
    public e_2<I<ReservationOrder>> getReservationOrder(
            @r("reservationID") String reservationID);
}
