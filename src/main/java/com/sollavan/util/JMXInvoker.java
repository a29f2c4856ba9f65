/*
 * Runs a named operation on a JBoss JCA MBean whose object name is built from a client and a
 * service, through an MBeanServer found lazily and cached in the public server field; any failure
 * is printed, not thrown.
 */
package com.sollavan.util;

import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import java.io.Serializable;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.jboss.mx.util.MBeanServerLocator;

public class JMXInvoker implements Serializable {
	public MBeanServer server;
	protected ITracerLogger logger = TracerLoggerFactory.getPackageTracerLogger(this);

	public void invokeJMXMethod(String client, String method, String service) {

		try {
			logger.debug(getClass().getName() +" MBean Count:" + getServer().getMBeanCount());
			ObjectName name = new ObjectName("jboss.jca:name="
					+ client
					+ ",service=" + service);

			logger.debug(getClass().getName() +" Invoking method:" + method  + " for service:" + service + " for client:" + client );
			// Null params and signature mean the operation is invoked with no arguments.
			getServer().invoke(name, method, null, null);
			logger.debug(getClass().getName()  +" Successful invocation of method:" + method  + " for client:" + client );
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public MBeanServer getServer() {
		// Only the first call, or one after the field is reset to null, runs the locator.
		if (server == null) {
			server = MBeanServerLocator.locate();
			setServer(server);

		}
		return server;

	}

	public void setServer(MBeanServer server) {
		this.server = server;
	}

}
