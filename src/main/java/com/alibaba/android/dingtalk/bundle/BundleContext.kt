package com.alibaba.android.dingtalk.bundle

import android.app.Application

import com.alibaba.android.dingtalk.extension.service.IService

/**
 * Pairs the host Application with the owning bundle's id.
 */
open class BundleContext(context: Application, id: String) {
  val application = context;
  val bundleId = id;

  // The base context provides no services; subclasses may override.
  open fun <T : IService> getService(clazz: Class<T>): T? {
    return null;
  }
}
