/*
 * Hosts an HTML page in a WebView and carries out the native requests the page sends as specially
 * formed URLs. The requests cover title bar styling, sharing, saving images, update checks, phone
 * calls, in-app routing and opening new windows. Each request's callback parameter is answered by
 * running script back in the page. Image results (share or save as base64) travel back through
 * JavaScript alerts, keyed by one-shot flags. HTML file inputs are served by a camera/gallery
 * choice that feeds the pending WebView upload callback. Subclasses must set mPWebView and
 * mTitleBarView before initListener, initView and initData use them.
 */
package com.fenbemex.inovel.base;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.ap.base.h.AppVersion;
import com.github.lzyzsd.jsbridge.b;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.fenbemex.inovel.common.command.BackCommand;
import com.fenbemex.inovel.common.command.BadgeHideCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.common.command.SignInCommand;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.AppUpdate_DataModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.JsBodyModel;
import com.fenbemex.inovel.data.models.TargetTypeModel;
import com.fenbemex.inovel.data.models.TargetTypeParamsModel;
import com.fenbemex.inovel.helper.TakePhotoHelper;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.ui.dialog.ChoiceDialog;
import com.fenbemex.inovel.ui.dialog.SharePannelDialog;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PWebView;
import com.fenbemex.inovel.ui.view.PbWebView;
import com.fenbemex.inovel.utils.BitmapUtils;
import com.fenbemex.inovel.utils.FileUtil;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.Tool;
import com.fenbemex.inovel.utils.UMShareHelper;
import com.fenbemex.inovel.utils.UpdateManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

/**
 * Abstract base for page-hosting fragments. It acts as its own photo-result listener, permission
 * invoke listener and share listener, so picker, permission and share results all return to the
 * handlers below.
 */
public abstract class BaseH5Fragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener,
        UMShareListener {

    /**
     * Argument keys read in initView. The "id" key is declared but is not read anywhere in this
     * class.
     */
    public static final String URL_KEY = "url";//url  key
    public static final String URL_TITLE = "title";//网页   标题
    public static final String URL_ID = "id"; //url   帖子id
    public static final String NAVBAR_KEY = "navBar"; //外接加载系统导航蓝
    public static final String REQUEST_CODE = "requestCode";

    @Inject
    protected DataManager mDataManager;
    @Inject
    protected TaskUtil mTaskUtil;
    @Inject
    UMShareHelper mShareHelper;

    @Inject
    protected Route mRoute;

    //    细节信息
    protected String mTitle;
    protected String mUrl;
    protected PbWebView mPWebView;
    protected PTitleBarView mTitleBarView;
    /**
     * Starts as "1" and is overwritten whenever a bridge URL carries a non-empty "id" query
     * parameter, whatever the action.
     */
    protected String mTopicsId = "1";
    protected String mTopicsName;
    protected SharePannelDialog sharePanne;
    /**
     * Filled from the "from_key" argument. getInt returns 0, not -1, when the key is missing.
     */
    protected int mFrom = -1;
    @Inject
    protected JavaScriptInterface mJSInterface;

    /**
     * Read from NAVBAR_KEY in initView, where a missing key yields false. It also decides whether
     * page titles may replace the title bar text.
     */
    protected boolean mShowNavBar = true;
    /**
     * One-shot flags set just before the page is asked to alert a base64 image. onJsAlert reads
     * them to choose save or share, then clears them.
     */
    protected boolean mSaveImage;
    private boolean mShareImage;
    /**
     * Pending WebView upload callbacks: the single-Uri form and the Uri-array form. Each is
     * answered once and then set back to null.
     */
    protected ValueCallback<Uri> mUploadFile;
    protected ValueCallback<Uri[]> mUploadFileForAndroid5;
    /**
     * Created lazily by getTakePhoto. Use that method, never this field directly.
     */
    private TakePhoto mTakePhoto;
    /**
     * Held only while a permission check returns WAIT, so onRequestPermissionsResult can resume
     * the pending photo call.
     */
    private InvokeParam mInvokeParam;
    private File mFile;
    ChoiceDialog mChoiceDialog;

    /**
     * Wires the URL request handler, the chrome callbacks, the script interface and the bus
     * subscriptions. Without a web view it returns early, so none of these are set up.
     */
    @Override
    public void initListener() {
        if (mPWebView == null)
            return;


        mPWebView.pWebView.addWebViewClientCallback(new PWebView.WebViewClientCallback() {

            @Override
            public void shouldOverrideUrlLoading(WebView view, String url) {
                // The result of b.b(url) is both matched against action names and parsed as a Uri
                // for query parameters. Actions are tested with contains in a fixed order, and the
                // first match wins.
                String decode = b.b(url);
                Uri uri = Uri.parse(decode);
                String callback = uri.getQueryParameter("callback");
                // Only the exact string "back" goes back. It answers the callback first, then
                // steps back in page history or leaves the fragment.
                if (EmptyUtil.isNotEmpty(decode) && decode.equals("back")) {
                    callbackSuccess(callback);
                    onTitleLeftTipPressed();
                } else {
                    String gotoid = uri.getQueryParameter("id");
                    String gototitle = uri.getQueryParameter("title");
                    String view_name = uri.getQueryParameter("view");
                    String zipname = uri.getQueryParameter("tel");
                    String newwindow = uri.getQueryParameter("webview");
                    String downloadurl = uri.getQueryParameter("download_url");
                    String post_id = uri.getQueryParameter("post_id");
                    String post_idAction = uri.getQueryParameter("id");
                    String post_name = uri.getQueryParameter("name");
                    String novel_id = uri.getQueryParameter("novel_id");
                    String article_idx = uri.getQueryParameter("article_idx");
                    // This and the name update below run before any action branch, so every
                    // request can change the topic used by later view routes.
                    if (EmptyUtil.isNotEmpty(post_idAction)) {
                        mTopicsId = post_idAction;
                    }
                    if (EmptyUtil.isNotEmpty(post_name)) {
                        mTopicsName = post_name;
                    }
                    //                    设置导航栏
                    if (decode.contains("setNavBar?")) {
                        // The callback is answered before the style is applied. Only non-empty
                        // colours are parsed.
                        callbackSuccess(callback);
                        String bg = uri.getQueryParameter("backgroundColor");
                        String text = uri.getQueryParameter("frontColor");
                        if (EmptyUtil.isEmpty(text)) {
                            text = "#FF3688FF";
                        }
                        // The text colour (default "#FF3688FF") is used only when rightText is
                        // present. For example, setNavBar?backgroundColor=%23000000 with no
                        // rightText changes only the background.
                        String rightText = uri.getQueryParameter("rightText");
                        if (EmptyUtil.isNotEmpty(bg)) {
                            mTitleBarView.setPageStyle(Color.parseColor(bg));
                        }
                        if (EmptyUtil.isNotEmpty(rightText)) {
                            mTitleBarView.setPageRightBtn(getActivity(), -1, rightText, Color.parseColor(text));
                            mTitleBarView.setPageTitle(Color.parseColor(text));
                        }
                    }
//                    设置背景颜色
                    else if (decode.contains("setBackgroundColor?")) {
                        callbackSuccess(callback);
                        String bg = uri.getQueryParameter("backgroundColor");
                        if (EmptyUtil.isNotEmpty(bg)) {
                            mPWebView.pWebView.setBackgroundColor(Color.parseColor(bg));
                        }
                    }
//                   更新
                    else if (decode.contains("upgrade?")) {
                        // Builds an update model from query values. version_code and force_update
                        // stay at their defaults when absent.
                        callbackSuccess(callback);
                        String forceUpdate = uri.getQueryParameter("force_update");
                        String release_notes = uri.getQueryParameter("release_notes");
                        String version = uri.getQueryParameter("version");
                        String version_code = uri.getQueryParameter("version_code");
                        AppUpdate_DataModel appUpdate_dataModel = new AppUpdate_DataModel();
                        appUpdate_dataModel.version = version;
                        appUpdate_dataModel.download_url = downloadurl;
                        appUpdate_dataModel.release_notes = release_notes;
                        if (EmptyUtil.isNotEmpty(version_code)) {
                            appUpdate_dataModel.version_code = Integer.parseInt(version_code);
                        }
                        if (EmptyUtil.isNotEmpty(forceUpdate)) {
                            appUpdate_dataModel.force_update = Integer.parseInt(forceUpdate);
                        }
                        // The two tests together require the page's version code to be strictly
                        // greater than the installed one. With installed 40, a page value of 41
                        // runs the check, while 40 or 39 do nothing.
                        if (appUpdate_dataModel.version_code != AppVersion.getVersionCode(getActivity()) && AppVersion.getVersionCode(getActivity()) <= appUpdate_dataModel.version_code) {
                            UpdateManage.getInstance().check(getActivity(), getFragmentManager(), appUpdate_dataModel);
                        }
                    }
                    //分享链接
                    else if (decode.contains("share?")) {
                        // Link share: the panel gets thumb, title, content and url, and this
                        // fragment receives the share result.
                        callbackSuccess(callback);
                        String title = uri.getQueryParameter("title");
                        String desc = uri.getQueryParameter("content");
                        String thumb = uri.getQueryParameter("thumb");
                        String url_1 = uri.getQueryParameter("url");
                        mShareHelper.setLintener(BaseH5Fragment.this);
                        sharePanne = new SharePannelDialog(mShareHelper);
                        BookInfoModel shareObject = new BookInfoModel();
                        shareObject.avatar = thumb;
                        shareObject.title = title;
                        shareObject.summary =desc;
                        shareObject.shareLink = true;
                        sharePanne.setShareObject(shareObject);
                        sharePanne.setShareLink_(url_1);
                        sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");

                    }
                    //分享图片
                    else if (decode.contains("shareImage?")) {
                        // Image share: the panel is prepared now but shown only once the image is
                        // known, either from a URL here or from the alert in onJsAlert.
                        mShareHelper.setLintener(BaseH5Fragment.this);
                        sharePanne =  new SharePannelDialog(mShareHelper);
                        BookInfoModel shareObject = new BookInfoModel();
                        String type = uri.getQueryParameter("type");
                        shareObject.shareImageType = type;
                        shareObject.avatar = uri.getQueryParameter("thumb");
                        sharePanne.setShareObject(shareObject);

                        // For base64, the flag is raised before the page is asked to alert the
                        // result of the named function. onJsAlert then receives the data as the
                        // alert message.
                        if ("base64".equals(type)) {
                            mShareImage = true;
                            callbackSuccess(callback);
                            String func = uri.getQueryParameter("func");
                            //通过js方法（js传值给java的方法） 获取base64的图片对象
                            mPWebView.pWebView.loadUrl("javascript:alert(" + func + "())");
                        } else if ("url".equals(type)) {
                            callbackSuccess(callback);
                            String image = uri.getQueryParameter("url");
                            sharePanne.setShareImage(image);
                            sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");
//                         返回参数不对
                        } else {
                            // Any type other than base64 or url sends code 10001 to the callback,
                            // if there is one.
                            if (EmptyUtil.isNotEmpty(callback)) {
                                String javascript = jsCallbackParamsError(callback);
                                mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                            }
                        }
                    }
                    //保存图片
                    else if (decode.contains("saveImage?")) {
                        // Same base64-through-alert route as image share, keyed by mSaveImage. The
                        // url type saves directly.
                        String type = uri.getQueryParameter("type");
                        if ("base64".equals(type)) {
                            mSaveImage = true;
                            callbackSuccess(callback);
                            String func = uri.getQueryParameter("func");
                            mPWebView.pWebView.loadUrl("javascript:alert(" + func + "())");
                        } else if ("url".equals(type)) {
                            callbackSuccess(callback);
                            String image = uri.getQueryParameter("url");
                            if (EmptyUtil.isNotEmpty(image)) {
                                // The file name is the current time in milliseconds, so two saves
                                // in the same millisecond would share a name.
                                String name = System.currentTimeMillis() + ".jpg";
                                BitmapUtils.saveUrlToLocal(getContext(), image, name);
                            }

                        } else {
                            if (EmptyUtil.isNotEmpty(callback)) {
                                String javascript = jsCallbackParamsError(callback);
                                mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                            }
                        }
                    }
                    //通用消息通知
                    else if (decode.contains("notify?")) {
                        // Only two events are recognised. Each is forwarded on the app bus as a
                        // command, and others get the 10001 error.
                        String event = uri.getQueryParameter("event");
                        if ("checkin.success".equals(event)) {
                            callbackSuccess(callback);
                            mDataManager.getRxBus().send(new SignInCommand(true));

                        } else if ("tabbar.event.badge.hide".equals(event)) {
                            callbackSuccess(callback);
                            mDataManager.getRxBus().send(new BadgeHideCommand(true));

                        } else {
                            if (EmptyUtil.isNotEmpty(callback)) {
                                String javascript = jsCallbackParamsError(callback);
                                mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                            }
                        }
                    }

                    //调起电话
                    else if (decode.contains("call?")) {
                        // Dials the number from the "tel" parameter.
                        callbackSuccess(callback);
                        Tool.diallPhone(getActivity(), zipname);

                    }

//                  运营任务
                    else if (decode.contains("task?")) {
                        // A task needs an id. Without one, it answers with the error and stops
                        // handling this URL.
                        if (EmptyUtil.isEmpty(gotoid)) {
                            if (EmptyUtil.isNotEmpty(callback)) {
                                String javascript = jsCallbackParamsError(callback);
                                mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                            }
                            return;
                        }
                        // The id is looked up in the route task table. On a hit, the result routes
                        // to that view, answers success, closes this fragment and broadcasts a
                        // BackCommand.
                        String viewtask = (String) mRoute.task().get(gotoid);
                        if (viewtask != null) {
                            TargetTypeModel model = new TargetTypeModel();
                            model.action = "navigate";
                            TargetTypeParamsModel params = new TargetTypeParamsModel();
                            params.view = viewtask;
                            model.params = params;
                            mRoute.route(getActivity(), "h5", model);
                            callbackSuccess(callback);
                            finishFragment();
                            mDataManager.getRxBus().send(new BackCommand());
                        } else {
                            if (EmptyUtil.isNotEmpty(callback)) {
                                String javascript = jsCallbackParamsError(callback);
                                mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                            }
                        }
//                      打开新窗口
                    } else if (EmptyUtil.isNotEmpty(newwindow)) {
                        callbackSuccess(callback);
                        mPWebView.pWebView.loadUrl("javascript:jsbridge.postal.publish('onwebviewhide')");
                        String navbar = uri.getQueryParameter("navbar");
                        // The new window's nav bar is hidden only when navbar is exactly "0". An
                        // absent value shows it.
                        H5Activity.start(getActivity(), 16, gototitle, newwindow, !"0".equals(navbar));

                    } else if (EmptyUtil.isNotEmpty(view_name)) {
                        // Fallback navigation by view name. post_id takes priority over id, and
                        // the topic name comes from the most recent request that carried one.
                        TargetTypeModel model = new TargetTypeModel();
                        model.action = "navigate";
                        TargetTypeParamsModel params = new TargetTypeParamsModel();
                        params.view = view_name;
                        params.title = gototitle;
                        params.post_name = mTopicsName;
                        if (EmptyUtil.isNotEmpty(post_id)) {
                            params.id = post_id;
                        } else {
                            params.id = gotoid;
                        }
                        params.novel_id = novel_id;
                        params.article_idx = article_idx;
                        model.params = params;

                        // The callback gets success or the error depending on whether the router
                        // accepted the view.
                        boolean result = mRoute.route(getActivity(), "h5", model);
                        if (result) {
                            callbackSuccess(callback);
                        } else {
                            if (EmptyUtil.isNotEmpty(callback)) {
                                String javascript = jsCallbackParamsError(callback);
                                mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                            }
                        }
                    } else {
                        // No action or parameter matched, so the page gets the 10001 error.
                        if (EmptyUtil.isNotEmpty(callback)) {
                            String javascript = jsCallbackParamsError(callback);
                            mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
                        }
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title is shown only when no title argument was given and the nav
                // bar is visible.
                if (EmptyUtil.isEmpty(mTitle) && mShowNavBar)
                    mTitleBarView.setPageTitle(title);
            }
        });

        // File input requests keep the WebView callback and show the camera/gallery choice.
        // takeSuccess, takeFail, takeCancel or the dialog's dismiss later answer it.
        mPWebView.pWebView.addWebChromeClientCallback(new PWebView.WebChromeClientCallback() {


            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                mUploadFile = uploadFile;
                showDialog();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                mUploadFile = uploadFile;
                showDialog();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadFileForAndroid5 = filePathCallback;
                showDialog();
                return false;
            }

            // Consumes an alert only while one of the base64 flags is set. Save is checked first,
            // and each flag is cleared on use. Other alerts return false for default handling.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                if (mSaveImage) {
                    if (EmptyUtil.isNotEmpty(message)) {
                        String name = System.currentTimeMillis() + ".jpg";
                        BitmapUtils.decoderBase64File(message, name);
                    }
                    mSaveImage = false;
                    result.confirm();
                    return true;
                } else if (mShareImage && sharePanne != null) {
                    mShareImage = false;
                    sharePanne.setShareImage(message);
                    sharePanne.show(getActivity().getSupportFragmentManager(), "share_pannel");
                    result.confirm();
                    return true;
                }
                return false;
            }

        });

        // Exposes the injected interface to page script under the name "JavaScriptService".
        mPWebView.pWebView.addJavascriptInterface(mJSInterface, "JavaScriptService");
        registerBus();

    }

    /**
     * Copies the fragment arguments into fields. It needs non-null arguments, and the title bar is
     * set up only when the nav bar is enabled.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mShowNavBar = getArguments().getBoolean(NAVBAR_KEY);
        mFrom =  getArguments().getInt("from_key");
        mTitle = getArguments().getString(URL_TITLE);
        mUrl = getArguments().getString(URL_KEY);

        if (mShowNavBar) {
            mTitleBarView.setTitleBar(this);
            mTitleBarView.setVisibility(View.VISIBLE);
            mTitleBarView.setPageTitle(mTitle);
            mTitleBarView.setPageLeftBackDrawable(getActivity(), -1);
        }
    }


    /**
     * Loads mUrl from the arguments. This does nothing when no web view is set.
     */
    @Override
    public void initData() {
        if (mPWebView == null)
            return;

        mPWebView.pWebView.loadUrl(mUrl);
    }

    /**
     * Steps back in page history while there is any. Otherwise it closes the fragment and
     * broadcasts a BackCommand.
     */
    @Override
    public void onTitleLeftTipPressed() {
        if (mPWebView != null && mPWebView.pWebView.canGoBack()) {
            mPWebView.pWebView.goBack();
        } else {
            onBackPressed();
            mDataManager.getRxBus().send(new BackCommand());
        }
    }

    /**
     * The native right button is passed on to the page as a 'navbar.right.click' bridge event.
     */
    @Override
    public void onTitleRightTipPressed() {
        if (mPWebView.pWebView != null) {
            String javascript = "javascript:" + "jsbridge.postal.publish('navbar.right.click')";
            mPWebView.pWebView.loadUrl(javascript);
        }
    }

    @Override
    protected void injectorCompontent() {

        getFragmentComponent().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();


        if (mPWebView != null) {
            mPWebView.pWebView.onResume();
            // Each resume tells the page it is visible again, matching the hide event sent on
            // destroy and when a new window opens.
            mPWebView.pWebView.loadUrl("javascript:jsbridge.postal.publish('onwebviewshow')");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPWebView != null)
            mPWebView.pWebView.onPause();
    }

    @Override
    public void onDestroy() {

        if (mPWebView != null) {

            // The hide event must be sent before destroy, because script cannot run on a destroyed
            // WebView.
            mPWebView.pWebView.loadUrl("javascript:jsbridge.postal.publish('onwebviewhide')");
            mPWebView.pWebView.destroy();
        }
        super.onDestroy();
    }

    private void registerBus() {

        // Reloads the page after a login event. bindToLifecycle ends both subscriptions with the
        // fragment, and errors are ignored.
        mDataManager.getRxBus().toObservable(LoginCommand.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    if (mPWebView != null)
                        mPWebView.pWebView.reload();
                }, throwable -> {

                });


        mDataManager.getRxBus().toObservable(PayCommand.class).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    // Only a payment status of "1" reloads the page.
                    if ("1".equals(command.mStatus)) {
                        if (mPWebView != null)
                            mPWebView.pWebView.reload();
                    }
                }, throwable -> {

                });
    }

    private void showDialog() {

        // Camera and gallery both go through the proxied TakePhoto. Closing the dialog cancels
        // whichever upload is pending.
        mChoiceDialog = ChoiceDialog.creat();
        mChoiceDialog.show(new ChoiceDialog.ChoiceCall() {
            @Override
            public void camera() {
                TakePhotoHelper.getInstance().onClick(getTakePhoto(), 1);
            }

            @Override
            public void gallery() {
                TakePhotoHelper.getCutInstance().onClick(getTakePhoto(), 0);
            }

            @Override
            public void dismiss() {
                // The single form gets null and the array form gets an empty array. Each is
                // cleared so it is not answered twice.
                if (mUploadFile != null) {
                    mUploadFile.onReceiveValue(null);
                    mUploadFile = null;
                }
                if (mUploadFileForAndroid5 != null) {
                    mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
                    mUploadFileForAndroid5 = null;
                }
            }
        }, getFragmentManager());
    }

    /**
     * Closes the choice dialog, if one was ever created.
     */
    private void dismiss() {
        if (mChoiceDialog != null)
            mChoiceDialog.dismiss();
    }

    /**
     * TakePhoto needs to save its state and see activity results to finish a capture that went
     * through another activity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a permission type. handlePermissionsResult then resumes or
        // drops the stored mInvokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, mInvokeParam, this);
    }

    /**
     * Wraps TakePhotoImpl in a proxy from TakePhotoInvocationHandler, so the library calls invoke
     * for permission checks before it runs.
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {

        // Handled about 10 ms later through ForegroundTracker. Nothing is sent back when the
        // compressed path is empty.
        ForegroundTracker.postDelayed(() -> {
            if (EmptyUtil.isNotEmpty(result.getImage().getCompressPath())) {
                mFile = FileUtil.scaleFile(
                        new File(result.getImage().getCompressPath()).getPath()
                );
                // The compressed image is scaled to a new file. The single-Uri callback is
                // preferred over the array form, and a failed scale falls through to takeFail.
                Uri uri = mFile != null ? Uri.fromFile(mFile) : null;
                if (mFile != null && uri != null) {

                    if (mUploadFile != null) {
                        mUploadFile.onReceiveValue(uri);

                    } else if (mUploadFileForAndroid5 != null) {
                        mUploadFileForAndroid5.onReceiveValue(new Uri[]{uri});
                    }
                    // Both callbacks are cleared after delivery, so a later result cannot reach a
                    // finished request.
                    mUploadFileForAndroid5 = null;
                    mUploadFile = null;

                } else {
                    takeFail(result, null);
                }
            }
        }, 10L);


    }

    /**
     * Failure and cancel both answer any pending upload callback with an empty result and clear
     * it.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        } if (mUploadFileForAndroid5 != null) {
            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
            mUploadFileForAndroid5 = null;
        }
    }

    @Override
    public void takeCancel() {
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        } if (mUploadFileForAndroid5 != null) {
            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
            mUploadFileForAndroid5 = null;
        }
    }

    /**
     * Asks the permission manager about the pending photo method. On WAIT it keeps the parameter
     * for the system result. An exception is printed and WAIT is returned.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.TPermissionType.WAIT;
        try {
            type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
            if (PermissionManager.TPermissionType.WAIT.equals(type)) {
                this.mInvokeParam = invokeParam;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * Closes the chooser and cancels pending uploads before normal back handling, so the page's
     * file input does not keep waiting.
     */
    @Override
    public boolean onBackPressed() {
        dismiss();
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        } if (mUploadFileForAndroid5 != null) {
            mUploadFileForAndroid5.onReceiveValue(new Uri[]{});
            mUploadFileForAndroid5 = null;
        }
        return super.onBackPressed();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * On a successful share it shows a toast, reports task action "8" and closes the share panel.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showSingleToast("分享成功");
        if (mTaskUtil != null)
            mTaskUtil.actionFinish("8");
        if (sharePanne != null)
            sharePanne.dismiss();

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
    /**
     * Runs "callback(null,null)" in the page, meaning no error and no data. Nothing is sent when
     * the page gave no callback name.
     */
    private void  callbackSuccess(String callback){
        if (EmptyUtil.isNotEmpty(callback)) {
            String javascript = jsCallbackParamsSuccess(callback);
            mPWebView.pWebView.loadUrl("javascript:(" + javascript + ")");
        }

    }

    /**
     * Produces "callback({json},null)" with code 10001 and an unsupported-feature message. The
     * Java null becomes the text "null" in the script.
     */
    private String jsCallbackParamsError(String callback) {
        JsBodyModel jsBodyModel = new JsBodyModel();
        jsBodyModel.code = 10001;
        jsBodyModel.message = "暂不支持该功能";
        return callback + "(" + TextUtils.toJson(jsBodyModel) + "," + null + ")";
    }

    /**
     * For callback "cb" this produces cb(null,null).
     */
    private String jsCallbackParamsSuccess(String callback) {
        return callback + "(" + null + "," + null + ")";
    }
}
