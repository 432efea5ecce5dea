package app.core.ui.widget.loading;

/**
 * What a LoadingResultView shows: the loading ring, the success check or the failure cross.
 */
public enum LoadStatus {
    Loading,
    LoadSuccess,
    LoadFailure
}
