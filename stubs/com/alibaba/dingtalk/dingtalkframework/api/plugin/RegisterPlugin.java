// Stand-in for the host app's plug-in framework, which this SDK can't ship: only what the SDK uses.
package com.alibaba.dingtalk.dingtalkframework.api.plugin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the key under which the host registers an implementation of the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisterPlugin {
    String value();
}
