package app.reservation;

import app.parking.model2.ReservationOrder;

import app.network.IoUtils;

import c.a.e_2;

import i.I;

import java.util.HashMap;

public class ReservationApi {
	public e_2<I<ReservationOrder>> getReservationOrder(String reservatonId) {
		ReservationService service = IoUtils.defaultAdapter().a(
				ReservationService.class);
		HashMap<String, String> map = new HashMap<String, String>();
		// The reservation id is passed straight through, with no check or extra values.
		return service.getReservationOrder(reservatonId);
	}
}
