/*
 * Fetches one reservation order by id, returning the Observable of its Response from
 * ReservationService.
 */
package app.reservation;

import app.parking.model2.ReservationOrder;

import network.http.IoUtils;

import io.reactivex.Observable;

import retrofit2.Response;

import java.util.HashMap;

public class ReservationApi {
	public Observable<Response<ReservationOrder>> getReservationOrder(String reservatonId) {
		ReservationService service = IoUtils.defaultAdapter().create(
				ReservationService.class);
		HashMap<String, String> map = new HashMap<String, String>();
		// The id becomes the path segment, and nothing else is sent.
		return service.getReservationOrder(reservatonId);
	}
}
