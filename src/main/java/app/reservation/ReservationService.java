/*
 * Declares the single GET endpoint that loads a reservation order, with the id substituted into
 * the path.
 */
package app.reservation;

import app.parking.model2.ReservationOrder;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ReservationService {
    @GET("reservation_orders/{reservationID}")
    public Observable<Response<ReservationOrder>> getReservationOrder(
            @Path("reservationID") String reservationID);
}
