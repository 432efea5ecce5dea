package app.home.ui;

import com.zaltelin.ui.preferences.HomeLayout;

public class HomeEmptyCallback implements i.d_2<f.Q> {
    public HomeEmptyCallback(HomeLayout layout1) {
    }

    @Override
    public void a(i.b_2<f.Q> call, Throwable throwable) {
    }

    @Override
    public void a(i.b_2<f.Q> call, i.I<f.Q> result) {
    }
}
