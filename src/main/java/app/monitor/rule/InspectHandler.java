package app.monitor.rule;

import b.m.a.d_2;
import b.m.a.e_2;
import b.m.a.h_2;

public abstract class InspectHandler {

    static {
        // Runs once when the class is initialized, so the rule is registered before any subclass
        // is used.
        h_2.a_2 builder = new h_2.a_2(null);
        builder.c = true;
        builder.e = "inspect";
        if (builder.d == null) {
            builder.d = new d_2();
        }
        h_2 strategy = new h_2(builder, null);
        LoginRule loginRule = new LoginRule(strategy);
        e_2.a.b_4.add(loginRule);
    }

    public abstract void start();

    public abstract void stop();

    public abstract void reset();

    public abstract void update();
}
