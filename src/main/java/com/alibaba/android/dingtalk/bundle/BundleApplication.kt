/*
 * Declares a bundle's lifecycle base class: subclasses give an id, may pick a process, and may
 * override hooks that each receive a BundleContext.
 */
package com.alibaba.android.dingtalk.bundle

import android.support.annotation.CallSuper

abstract class BundleApplication {
  abstract val bundleId: String

  /**
   * Returns MAIN unless a subclass overrides it with SUB or ALL.
   */
  open fun runInProcess(): ProcessName {
    return ProcessName.MAIN
  }

  @CallSuper
  open fun onAttachBaseContext(context: BundleContext) {
  }

  @CallSuper
  open fun onApplicationPreCreate(context: BundleContext) {
  }

  @CallSuper
  open fun onApplicationCreate(context: BundleContext) {
  }

  enum class ProcessName{
    MAIN, SUB, ALL
  }
}
