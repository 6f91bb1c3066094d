/*
 * Intercepts browser navigations and, when the friction gate is enabled and the url is not judged
 * safe, shows a FrictionWarningFragment as a child of the host fragment. While shown, it records
 * the url in pendingUrl along with whether back should close the browser. The override-url,
 * load-url and navigation hooks, plus a back press that replays a recorded pendingNavigation, all
 * call presentWarning. A true result from presentWarning means the controller has taken over that
 * navigation. warningShown chooses the teardown path in updateWarningFragment: either dismissing a
 * dialog-style fragment, or popping the back stack and showing the web view and host again after
 * they were hidden. onActivityCreated registers the result listener and rebuilds this state from a
 * fragment that already exists. Back press, browser close, and page finish or commit while
 * warningPending all tear the warning down.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

public final class LinkFrictionWarningController extends WebViewClientBase implements WebViewListener, PageStateListener, WebClientListener, FragmentListener {
    /**
     * The UrlSafetyState held in stateFlow is checked against each url, and gate must be enabled
     * for any warning to show.
     */
    public LinkFrictionConfig frictionConfig;
    public HostCallbacks browserHost;
    public LoggingListener loggingListener;
    public NavigationBuilder webViewProvider;
    /**
     * Set only after a warning fragment is successfully shown or restored. While it is non-null,
     * presentWarning swallows further navigations without showing a second warning.
     */
    public String pendingUrl;
    public boolean closeBrowserOnBack;
    /**
     * Read by onHandleBackButtonPress to replay a warning. It is cleared when a warning is shown,
     * when back consumes it, and on browser close.
     */
    public PendingNavigation pendingNavigation;
    public Runnable timeoutRunnable;
    public DefaultProvider hostRef;
    public boolean warningPending;
    public boolean warningShown;
    public volatile boolean frictionDisabled;
    /**
     * Once true, the intercept hooks pass false for shouldCloseBrowserOnBack. It is updated from
     * CollectionUtils4 only for web urls, and only while it is still false.
     */
    public volatile boolean skipWarningForUrl;

    /**
     * Clears warningPending first, so a second call does nothing. If there is no target web view
     * or inner view, the flag is still cleared but timeoutRunnable is not removed.
     */
    public static final void cancelPendingTimeout(LinkFrictionWarningController controller) {
        View webView;
        // 超时任务正在进行中
        if (controller.warningPending) {
            controller.warningPending = false;
            WebViewRef targetWebView = controller.webViewProvider.getNavigationTarget();
            // targetWebView及其webView不为null时，将回调从webView的消息队列中移除
            if (targetWebView != null && (webView = ((WebViewHolder) targetWebView).webView) != null) {
                webView.removeCallbacks(controller.timeoutRunnable);
            }
        }
    }

    /**
     * Takes the warning down in one of two ways. A shown warning has its ActivityDelegate fragment
     * dismissed. Otherwise the back-stack entry is popped and the hiding done by onActivityCreated
     * or onTopWebViewChanged is reversed. Both paths finish with warningShown false.
     */
    public static final void updateWarningFragment(LinkFrictionWarningController controller) {
        HostCallbacks browserHost = controller.browserHost;
        ChildFragmentManager childFragmentManager = ((Fragment) browserHost).getChildFragmentManager();
        // 警告框展示中
        if (controller.warningShown) {
            // If the tagged fragment is missing or is not an ActivityDelegate, nothing is
            // dismissed, but warningShown is still cleared below.
            Fragment warningFragment = childFragmentManager.findFragmentByTag("ThreadsLinkFrictionWarningFragment");
            if (warningFragment instanceof ActivityDelegate) {
                ActivityDelegate fragment = (ActivityDelegate) warningFragment;
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        } 
        else {
            // Restores accessibility to 0, View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, undoing the
            // value 4 (NO_HIDE_DESCENDANTS) set while the warning was pending.
            childFragmentManager.popBackStack("ThreadsLinkFrictionWarningFragment", 1);
            WebViewRef targetWebView = controller.webViewProvider.getNavigationTarget();
            if (targetWebView != null) {
                View webView = ((WebViewHolder) targetWebView).webView;
                if (webView != null) {
                    webView.setImportantForAccessibility(0);
                }
            }
            browserHost.setVisibility(0);
        }
        controller.warningShown = false;
    }

    /**
     * Handles back while a warning is up. The pending state is cleared before logging and UI work,
     * so a repeated call does nothing. When closeBrowserOnBack was set, the host gets
     * showMessage(1, null) and updateWarningFragment is not called, so warningShown keeps its
     * value.
     */
    public static final void dismissPendingWarning(LinkFrictionWarningController controller) {
        String prePendingUrl = controller.pendingUrl;
        if (prePendingUrl != null) {
            boolean closeOnBack = controller.closeBrowserOnBack;
            controller.pendingUrl = null;
            controller.closeBrowserOnBack = false;
            LoggingListener loggingListener = controller.loggingListener;
            if (loggingListener != null) {
                loggingListener.logEvent(NuxStatus.DISMISSED, Constants2.SUCCESS);
            }
            if (!closeOnBack) {
                updateWarningFragment(controller);
            } else {
                // closeOnBack为true时交给宿主处理
                controller.browserHost.showMessage(1, null);
            }
        }
    }


    /**
     * 需要时展示链接警告框
     * @param url 要打开的链接
     * @param shouldCloseBrowserOnBack 返回时是否关闭浏览器
     * @return 是否拦截了该链接
     */
    private boolean presentWarning(String url, boolean shouldCloseBrowserOnBack) {
        boolean warning = false;
        // 已有未处理的链接
        if (this.pendingUrl != null) {
            // A warning is already outstanding, so the new navigation is swallowed by returning
            // true and no second fragment is shown.
            warning = true;
        }
        // 已禁用或不符合检查规则，不警告
        else if (this.frictionDisabled || UrlSafetyUtils.isSafeUrl((UrlSafetyState) this.frictionConfig.stateFlow.getValue(), url) || !this.frictionConfig.gate.isEnabled()) {
            // Any one of these lets the navigation proceed: the controller is disabled, the url is
            // judged safe, or the gate is off.
            warning = false;
        }
        else {
            ChildFragmentManager childFragmentManager = ((Fragment) this.browserHost).getChildFragmentManager();
            Integer stateSaved = null;
            // A saved fragment state blocks showing a fragment, so the attempt is skipped and only
            // its outcome is logged.
            if (childFragmentManager.isStateSaved()) {
                stateSaved = Constants2.STATE_SAVED;
            }
            else if (this.browserHost == null) {
                stateSaved = Constants2.HOST_UNAVAILABLE;
            }
            else {
                Preconditions.checkIndex(url, 0);
                FrictionWarningFragment dialog = new FrictionWarningFragment(0);
                Bundle newBundle = ObjectHelpers.newBundle();
                newBundle.putString("target_url", url);
                newBundle.putBoolean("should_close_browser_on_back", shouldCloseBrowserOnBack);
                dialog.setArguments(newBundle);
                // The pending state is recorded only after show returns. If show throws
                // IllegalStateException, pendingUrl stays null and a later intercept can try
                // again.
                try {
                    dialog.show(childFragmentManager, "ThreadsLinkFrictionWarningFragment");
                    this.pendingUrl = url;
                    this.closeBrowserOnBack = shouldCloseBrowserOnBack;
                    this.warningShown = true;
                    // Showing a warning drops any back-press replay that was waiting.
                    this.pendingNavigation = null;
                    stateSaved = Constants2.SUCCESS;
                } catch (IllegalStateException e) {
                    HostCallbacks browserHost = this.browserHost;
                    browserHost.reportError(e, false);
                    stateSaved = Constants2.FAILED;
                }
            } // end if

            LoggingListener loggingListener = this.loggingListener;
            if (loggingListener != null) {
                Object presentationResult = null;
                // The outcome is logged on every path that reaches here. Int values 0, 1 and 2
                // have their own labels, and every other value is logged as transaction_failed.
                switch (stateSaved.intValue()) {
                case 0: {
                    presentationResult = "presentation_result=shown";
                    break;
                }
                case 1: {
                    presentationResult = "presentation_result=fragment_state_saved";
                    break;
                }
                case 2: {
                    presentationResult = "presentation_result=host_unavailable";
                    break;
                }
                default: {
                    presentationResult = "presentation_result=transaction_failed";
                    break;
                }
                } // end switch
                // 记录警告框的展示结果
                loggingListener.logEventDetail(NuxStatus.PRESENTATION, Constants2.HOST_UNAVAILABLE, (String) presentationResult);
            }

            // 输出本次原生警告已展示
            if (stateSaved == Constants2.SUCCESS) {
                // Reached only when stateSaved holds the Constants2.SUCCESS object itself, because
                // the test above compares by reference. Only this case makes presentWarning return
                // true.
                if (loggingListener != null) {
                    loggingListener.logEventDetail(NuxStatus.NATIVE_PRESENTATION, Constants2.STATE_SAVED, "presentation=native");
                }
                warning = true;
            }
        } // end if
        
        // A state-saved, host-unavailable or failed attempt returns false, so the navigation is
        // not taken over.
        return warning;
    }
    
    @Override
    public void doUpdateVisitedHistory(WebViewRef getter, String str, boolean z) {
    }

    @Override
    public void onPageStart(WebViewRef getter, String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStartWithView(this, url, timestamp);
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef getter, String url, Boolean flag, Boolean flag1, long timestamp) {
        BrowserEventDispatch.dispatchOverrideUrl(this, getter, flag, flag1, url);
    }

    @Override
    public void doUpdateVisitedHistory(WebViewRef getter, String url, boolean z, long timestamp) {
        BrowserEventDispatch.dispatchVisitedHistory(this, getter, url, z);
    }

    @Override
    public String getUrlForInitialLoad(String url) {
        return null;
    }
    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef getter, String url, Boolean flag, Boolean flag1) {
        // Returns presentWarning's result, which says whether this navigation was taken over. A
        // flag equal to false, as judged by booleanEquals, lets the load through without any
        // check.
        boolean z;
        boolean z2 = false;
        boolean z3 = CollectionUtils4.isSkipWarningOverride(getter, url);
        if (CollectionUtils4.booleanEquals(flag, false)) {
            z = false;
        }
        else {
            // Example: with skipWarningForUrl false, a web url for which isSkipWarningOverride
            // returns true sets the field to true. This call still passes closeOnBack true, and
            // every later call passes false.
            boolean z4 = this.skipWarningForUrl;
            if (z4) {
                z2 = false;
            }
            else {
                if (UriUtils.isWebUrl(url)) {
                    this.skipWarningForUrl = z3;
                }
                z2 = true;
            }
            z = presentWarning(url, z2);
        }
        return z;
    }

    @Override
    public boolean shouldInterceptLoadUrl(WebViewRef getter, String url) {
        boolean z2 = false;
        boolean z3 = CollectionUtils4.isSkipWarningLoad(getter, url);
        if (this.skipWarningForUrl) {
            z2 = false;
        }
        else {
            if (UriUtils.isWebUrl(url)) {
                this.skipWarningForUrl = z3;
            }
            z2 = true;
        }
        return presentWarning(url, z2);
    }

    @Override
    public boolean shouldInterceptNavigation(int type, String type_urlstr, boolean isUserGesture) {
        Preconditions.checkIndex(type_urlstr, 0);
        // With no target web view there is nothing to protect, so the navigation is not
        // intercepted. When a warning does show, back never closes the browser from this path.
        if (this.webViewProvider.getNavigationTarget() == null) {
            return false;
        }
        return presentWarning(type_urlstr, false);
    }

    public String getUrl() { 
        return null; 
    } 

    public void webViewPopped(WebViewRef getter) {}
    public void onSetChromeTitle(String string) {}
    public void onLoadExternalUrl(WebViewRef getter, String string) {}
    public void onSoftKeyboardOrOrientationChanged(boolean bl, boolean bl2, boolean bl3, boolean bl4, int n) {}
    public void onResume() {}
    public void onLargestContentfulPaint(WebViewRef getter, long l) {}
    public void pushNewWebView(WebViewRef getter, WebViewRef getter2) {}
    public void onWindowInsetsChanged(WindowInsetsInfo windowInsets) {}
    public void shouldInterceptRequestInternal(WebViewRef getter, WebResourceRequest request) {}
    public void restoreWebViewStack(WebViewRef getter) {}
    public void onDomLoaded(WebViewRef getter) {}
    public void onFirstContentfulPaint(WebViewRef getter, long l) {}
    public void onScrollChanged(int n, int n2, int n3, int n4) {}
    public void newWebViewCreated(WebViewRef getter) {}
    public void onExternalUrlRequested(WebViewRef getter, String string) {}
    public void onPageInteractive(WebViewRef getter, long l) {}

    @Override
    public void onActivityCreated(Bundle bundle) {
        // 获取fragment对象
        Fragment fragment = ((Fragment) this.browserHost);

        // Registers the result listener under the link_friction_warning_result key on the host's
        // child fragment manager.
        if (fragment != null) {
            ChildFragmentManager childFragmentManaer = fragment.getChildFragmentManager();
            // 添加结果处理实现类
            FrictionResultListener resultListener = new FrictionResultListener(this, 0);
            childFragmentManaer.setResultListener(resultListener, fragment, "link_friction_warning_result"); // 设置监听
        } 

        // 恢复已经存在的警告框状态
        Fragment warningFragment = ((Fragment) this.browserHost).getChildFragmentManager().findFragmentByTag("ThreadsLinkFrictionWarningFragment");
        // A fragment left from earlier, for example after recreation, has its state copied back
        // from the arguments that presentWarning wrote. Those argument keys must stay in step with
        // presentWarning.
        if (warningFragment != null) {
            // 获取警告框的参数
            BaseBundle arguments = warningFragment.mArguments;
            if (arguments != null) {
                String urlFromDialogfragments = arguments.getString("target_url");
                if (urlFromDialogfragments != null) {
                    this.pendingUrl = urlFromDialogfragments;
                    this.closeBrowserOnBack = arguments.getBoolean("should_close_browser_on_back");

                    // warningShown is rebuilt from the fragment's type rather than set to true.
                    // Any fragment that is not an ActivityDelegate is treated as the back-stack
                    // kind, and the page is hidden again.
                    this.warningShown = warningFragment instanceof ActivityDelegate;
                    if (!this.warningShown) {
                        WebViewRef mainWebView = this.webViewProvider.getNavigationTarget();
                        if (mainWebView != null) {
                            View webView = ((WebViewHolder) mainWebView).webView;
                            if (webView != null) {
                                // 对无障碍服务隐藏webView及其子视图
                                webView.setImportantForAccessibility(4);
                            }
                        }

                        this.browserHost.setVisibility(8);
                    }
                }
            }
        }
    }

    @Override
    public void onTopWebViewChanged(WebViewRef targetWebView) {
        // pendingUrl当前记录url
        if (this.pendingUrl != null) {
            // A new top web view gets the same hiding as the old one while a back-stack-style
            // warning is pending.
            if (!this.warningShown) {
                if (targetWebView != null) {
                    View webView = ((WebViewHolder) targetWebView).webView;
                    if (webView != null) {
                        // 对无障碍服务隐藏webView及其子视图
                        webView.setImportantForAccessibility(4);
                    }
                }
                this.browserHost.setVisibility(8);
            }
        }
    }

    @Override
    public void onTryStartExternalActivityForUntrustedUrl(String url, boolean z, boolean z2) {
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStart(this, url);
    }

    @Override
    public void onPageStart(String url) {
        // Removes timeoutRunnable but leaves warningPending set, so a later onPageFinished or
        // onPageCommitVisible still tears the warning down.
        if (this.warningPending) {
            WebViewRef mainWebView = this.webViewProvider.getNavigationTarget();
            if (mainWebView != null) {
                View webView = ((WebViewHolder) mainWebView).webView;
                if (webView != null) {
                    webView.removeCallbacks(this.timeoutRunnable);
                }
            }
        }
    }

    @Override
    public void shouldOverrideUrlLoading(WebViewRef getter, String url, Boolean flag, Boolean flag1) {
    }

    @Override
    public void onBrowserClose() {
        // Clears pendingNavigation first and unconditionally, so a back press after close cannot
        // replay a warning.
        this.pendingNavigation = null;
        if (this.pendingUrl == null && !this.warningPending) {
            return;
        }
        this.pendingUrl = null;
        this.closeBrowserOnBack = false;

        // The timeout is cancelled before the fragment is removed. Both run whenever a url or
        // timeout was pending.
        cancelPendingTimeout(this);
        updateWarningFragment(this);
    }

    @Override
    public boolean onHandleBackButtonPress() {
        // 警告框正在展示，先关闭它
        if (pendingUrl != null) {
            // A pending warning takes precedence over replaying pendingNavigation, and the press
            // is consumed.
            dismissPendingWarning(this);
            return true;
        }


        PendingNavigation pendingNavigation = this.pendingNavigation;
        if (pendingNavigation == null) {
            return false;
        }
        WebViewRef mainWebView = this.webViewProvider.getNavigationTarget();
        if (mainWebView == null) {
            return false;
        }
        
        // Example: with historyIndex 3, positions up to 4 replay the warning. At position 5 or
        // later, the back press is left to the browser.
        if (mainWebView.getHistoryPosition().position > pendingNavigation.historyIndex + 1) {
            return false;
        }

        // Cleared before presentWarning runs, so the replay happens at most once even if the
        // warning fails to show.
        this.pendingNavigation = null;
        // true为已显示，false为未显示
        if (!presentWarning(pendingNavigation.url, pendingNavigation.closeOnBack)) {
            return false;
        }
        // After a warning is shown, the web view steps back one entry if it can. The press counts
        // as handled either way.
        if (mainWebView.canGoBack()) {
            ((WebViewHolder) mainWebView).webView.goBack();
        }
        return true;
    }

    @Override
    public void onPause(boolean isPause) {
    }

    @Override
    public void onPageFinished(WebViewRef getter, String url) {
        // 正在等待
        if (this.warningPending) {
            // Unlike onBrowserClose, this leaves pendingUrl and closeBrowserOnBack unchanged.
            cancelPendingTimeout(this);
            updateWarningFragment(this);
        }
    }

    @Override
    public void onPageCommitVisible(WebViewRef getter, String url) {
        // 正在等待
        if (this.warningPending) {
            // Performs the same teardown as onPageFinished, triggered when the page becomes
            // visible.
            cancelPendingTimeout(this);
            updateWarningFragment(this);
        }
    }

    @Override
    public void onTouchEvent(View v, MotionEvent event) {
    }

    @Override
    public void onPageFirstTouch() {
    }
    @Override
    public void onUrlMayChange(String urlStr) {
    }
    @Override
    public void onReceivedError(WebViewRef getter, WebResourceRequest request,  WebResourceError error) {
    }
    @Override
    public void onReceivedHttpError(WebViewRef getter, WebResourceRequest request, WebResourceResponse response) {
    }
}
