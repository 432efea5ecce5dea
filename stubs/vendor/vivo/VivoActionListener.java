package vendor.vivo;

/**
 * Stand-in for the vivo push SDK (not served by the registries): the state an operation such as
 * register ended in; 0 is success.
 */
public interface VivoActionListener {

    void onStateChanged(int state);
}
