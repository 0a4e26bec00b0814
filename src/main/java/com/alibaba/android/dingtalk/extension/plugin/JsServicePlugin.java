/*
 * Keeps two registries of JS handlers: modules keyed by api name and subjects keyed by subject id.
 * The subclass fills them in initJsModules and initJsSubjects, which run when a lookup finds the
 * matching map empty. Callers look up handlers by name and route an activity result back to the
 * module that started it by request code. They may also install a listener that modules call when
 * they launch an activity for result.
 */
package com.alibaba.android.dingtalk.extension.plugin;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.dingtalk.extension.js.JsModule;
import com.alibaba.android.dingtalk.extension.js.JsSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 功能：JS服务插件
 *
 */

public abstract class JsServicePlugin extends OpenPlugin {
    public static final String EXTENSION_POINT_ID = "jsBridge";

    private final Map<String, JsModule> mJsModuleMap = new ConcurrentHashMap<>();
    private final Map<String, JsSubject> mJsSubjectMap = new ConcurrentHashMap<>();

    public abstract void initJsModules();

    public abstract void initJsSubjects();

    /**
     * 注册JsModule模块
     *
     * @param api api名称
     * @param jsModule 模块
     */
    protected final boolean registerJsApi(String api, @NonNull JsModule jsModule) {
        if (TextUtils.isEmpty(api)) {
            return false;
        }
        // A second registration under the same api replaces the first. The back-reference set next
        // lets the module reach this plugin's start-activity listener.
        mJsModuleMap.put(api, jsModule);
        jsModule.setServicePlugin(this);
        return true;
    }

    /**
     * 注册订阅模块，以其SubjectId为键
     *
     * @param subject 订阅处理
     */
    protected final boolean registerSubject(@NonNull JsSubject subject) {
        if (TextUtils.isEmpty(subject.getSubjectId())) {
            return false;
        }
        // Keyed by the subject's own id; a later subject with the same id replaces the earlier
        // one.
        mJsSubjectMap.put(subject.getSubjectId(), subject);
        return true;
    }

    public final List<String> getSupportSubjectList() {
        return new ArrayList<>(mJsSubjectMap.keySet());
    }

    /**
     * Lists only what is registered so far, since this does not call initJsModules; before the
     * first getJsModule it may be empty.
     */
    public final List<String> getSupportApiList() {
        return new ArrayList<>(mJsModuleMap.keySet());
    }

    public final boolean isSupportJsApi(String jsApi) {
        return getJsModule(jsApi) != null;
    }

    /**
     * 获取这个JS模块
     *
     * @param api api名称
     * @return JS模块
     */
    public final JsModule getJsModule(String api) {
        // The init hook reruns on every lookup for as long as nothing is registered.
        if (mJsModuleMap.size() == 0) {
            initJsModules();
        }
        return mJsModuleMap.get(api);
    }

    /**
     * 返回正在等待这个请求码结果的JS模块
     *
     * @param requestCode 请求码
     * @return null-未启动
     */
    public final JsModule getJsModuleForActivityResult(int requestCode) {
        // Scans a snapshot of the modules and returns the first one holding this request code. It
        // does not trigger initJsModules.
        ArrayList<JsModule> moduleArrayList = new ArrayList<>(mJsModuleMap.values());
        for (JsModule jsModule : moduleArrayList) {
            if (jsModule.isWaitingActivityResult(requestCode)) {
                return jsModule;
            }
        }
        return null;
    }

    /**
     * 获得订阅模块
     *
     * @param subjectId subjectId
     * @return 订阅模块
     */
    public final JsSubject getJsSubject(String subjectId) {
        if (mJsSubjectMap.size() == 0) {
            initJsSubjects();
        }
        return mJsSubjectMap.get(subjectId);
    }

    /**
     * 销毁时调用
     */
    public abstract void onDestroy();

    public interface OnStartActivityListener {
        void onStartActivityForResult(int requestCode);
    }

    private OnStartActivityListener mOnStartActivityListener;

    public final void setOnStartActivityListener(@Nullable OnStartActivityListener listener) {
        mOnStartActivityListener = listener;
    }

    public final OnStartActivityListener getOnStartActivityListener() {
        return mOnStartActivityListener;
    }
}
