/*
 * Wraps an adapter in a JDK dynamic proxy. Before forwarding each call to the real object, the
 * proxy logs a fixed prefix and the method name under tag sfwarning. The proxy implements the
 * interfaces of the target's class and its superclasses, so callers may cast it to those
 * interfaces but not to the concrete class.
 */
package com.belsanex.cn.ganga.proxy.adapter;

import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdapterProxy {
	private static final AdapterProxy instance = new AdapterProxy();

	public static AdapterProxy getInstance() {
		return instance;
	}

	public Object wrap(final Object target) {
		// A null target is returned as null, with no proxy made.
		if (target == null) {
			return null;
		}
		// A set is used because Proxy rejects a repeated interface, which would occur when a class
		// and its superclass both declare it.
		final Set<Class<?>> interfaces = new LinkedHashSet<>();
		for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
			interfaces.addAll(Arrays.asList(type.getInterfaces()));
		}
		return Proxy.newProxyInstance(target.getClass().getClassLoader(),
				interfaces.toArray(new Class<?>[0]), new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						Log.w("sfwarning", IUtils.bytesToString(LogMessages.PROXY_CALL) + method.getName());
						try {
							return method.invoke(target, args);
						} catch (InvocationTargetException e) {
							// Unwraps the reflection wrapper so that callers see the adapter's own
							// exception.
							throw e.getCause();
						}
					}
				});
	}
}
