/*
 * Registers a Pool MBean in the platform MBean server as testPool of ManagedConnectionPool, has
 * JMXInvoker call flush by those names, and expects exactly one flush on the object.
 */
package com.sollavan.util;

import static org.junit.Assert.assertEquals;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/** The test plays the application server: it registers a connection pool MBean that JMXInvoker calls. */
public class JMXInvokerTest {
	public interface PoolMBean {
		void flush();
	}

	public static class Pool implements PoolMBean {
		int flushes;

		public void flush() {
			flushes++;
		}
	}

	@Test
	public void invokesOperationOfPoolMBean() throws Exception {
		MBeanServer server = ManagementFactory.getPlatformMBeanServer();
		ObjectName name = new ObjectName("jboss.jca:name=testPool,service=ManagedConnectionPool");
		Pool pool = new Pool();
		server.registerMBean(pool, name);
		try {
			new JMXInvoker().invokeJMXMethod("testPool", "flush", "ManagedConnectionPool");
			assertEquals(1, pool.flushes);
		} finally {
			// Unregistering in finally frees the name even if the assertion fails, because
			// registering a name that is already taken throws.
			server.unregisterMBean(name);
		}
	}
}
