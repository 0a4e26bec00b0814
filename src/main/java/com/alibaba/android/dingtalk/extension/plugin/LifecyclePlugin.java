package com.alibaba.android.dingtalk.extension.plugin;

import android.content.Context;

/**
 * 功能：需要在application生命周期接收事件的时候就是用这个，需要注意这个接口里面的方法必须简单，
 * 不能耗时，不能阻塞，否则阻塞启动过程甚至进程
 *
 */

public abstract class LifecyclePlugin extends OpenPlugin {
    public static final String EXTENSION_POINT_ID = "lifecycle";

    public enum ProcessName {
        /** 主进程 */
        MAIN,
        /** 子进程 */
        SUB,
        /** 所有进程 */
        ALL
    }

    /**
     * 运行在哪个进程
     * @return 进程名
     */
    public ProcessName runInProcess() {
        // Defaults to MAIN. Override and return SUB or ALL for other processes.
        return ProcessName.MAIN;
    }

    /**
     * 进程启动时
     *
     * @param base application base context
     */
    public void onAttachBaseApplication(Context base) {
    }

    /**
     * onCreate之前调用
     */
    public void onApplicationPreCreate(Context base) {
    }

    /**
     * 进程启动时
     *
     * @param base application base context
     */
    public void onApplicationCreate(Context base) {
    }

    /**
     * 登录时
     */
    public void onLogin() {}

    /**
     * 退出时
     */
    public void onLogout() {}

    /**
     * 进入前台
     */
    public void onEnterForeground() {}

    /**
     * 切换到后台
     */
    public void onEnterBackground() {}
}
