package app.main.view.bridge;

/**
 * The commands a page sends through window.zaltelin.exec(name, params); the name is the constant's
 * name. JSWebView registers an action class for each of the first ones, LoginActivity for the
 * two slider results.
 */
public enum JsActionType {
    startLogin,
    pay,
    getHTClientID,
    share,
    getToken,
    getLocation,
    startNavi,
    getUUToken,
    getPhoneNum,
    showToast,
    getAvatar,
    getNickName,
    getCommentClientID,
    log,
    showFileChooser,
    getAppConfig,
    getUserInfo,
    onAliAuthenResult,
    onAliSliderLoadResult
}
