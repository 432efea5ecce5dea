package app.token.api;

import f.Q;

import i.b_2;
import i.c.n;
import i.c.o;
import i.c.r;

import java.util.Map;

/**
 * Both methods take a token and a body map; only the annotation and the path prefix differ.
 */
public interface SenderTokenApi {
    @n("sender_token/{token}")
    b_2<Q> postSenderToken(@r("token") String token, @i.c.a_2 Map<String, Object> map);

    @o("user/sender_token/{token}")
    b_2<Q> putSenderToken(@r("token") String token, @i.c.a_2 Map<String, Object> map);
}
