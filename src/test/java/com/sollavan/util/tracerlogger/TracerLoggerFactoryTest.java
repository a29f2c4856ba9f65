/*
 * Attaches a collecting log4j appender to the root logger and checks TracerLoggerFactory loggers.
 * A logger takes its name from the package of the object passed in. It filters by the int level
 * given to setLogLevel. It stays usable inside a GESView that has been serialized and read back.
 * The test also checks that StackTraceWriter splits a printed trace into lines.
 */
package com.sollavan.util.tracerlogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sollavan.view.ges.GESView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Test;

public class TracerLoggerFactoryTest
{
	private final List<String> logged = new ArrayList<String>();
	/**
	 * Each event is recorded as logger name, level and message, so one list comparison checks
	 * order, filtering and naming together.
	 */
	private final AppenderSkeleton appender = new AppenderSkeleton() {
		protected void append(LoggingEvent e)
		{
			logged.add(e.getLoggerName() + " " + e.getLevel() + " " + e.getMessage());
		}

		public void close()
		{
		}

		public boolean requiresLayout()
		{
			return false;
		}
	};

	@After
	public void removeAppender()
	{
		// The root logger is shared by every test in the JVM, so the appender is removed after
		// each test to stop it collecting later output.
		Logger.getRootLogger().removeAppender(appender);
	}

	@Test
	public void loggerPerPackageAtTheLevelSet()
	{
		Logger.getRootLogger().addAppender(appender);
		ITracerLogger logger = TracerLoggerFactory.getPackageTracerLogger(this);
		logger.setLogLevel(Level.WARN_INT);
		assertFalse(logger.isInfoEnabled());
		logger.info("dropped");
		// The message and detail arrive joined by a space, and the exception does not show,
		// because the appender records only getMessage.
		logger.error("failed", "detail", new Exception());
		logger.setLogLevel(Level.DEBUG_INT);
		assertTrue(logger.isDebugEnabled());
		logger.debug("shown");
		// A StringBuilder lives in java.lang, so its logger is named java.lang, which shows that
		// the name comes from the argument's class.
		TracerLoggerFactory.getPackageTracerLogger(new StringBuilder()).warn("elsewhere");

		// The info call is missing here because WARN was set when it ran.
		assertEquals(List.of("com.sollavan.util.tracerlogger ERROR failed detail",
				"com.sollavan.util.tracerlogger DEBUG shown", "java.lang WARN elsewhere"), logged);
	}

	@Test
	public void viewWithItsLoggerSurvivesSerialization() throws Exception
	{
		GESView view = new GESView();
		view.setKwiInvoice("invoice 7");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(view);
		GESView read = (GESView) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals("invoice 7", read.getKwiInvoice());

		// The appender is added only after reading back, so only the error logged through the
		// deserialized view's logger is counted.
		Logger.getRootLogger().addAppender(appender);
		read.getLogger().error("read back");
		assertEquals(List.of("com.sollavan.view.ges ERROR read back"), logged);
	}

	@Test
	public void stackTraceWriterCapturesAPrintedTrace()
	{
		StackTraceWriter writer = new StackTraceWriter();
		new IllegalStateException("boom").printStackTrace(writer);
		String[] lines = writer.toStringArray();
		assertEquals("java.lang.IllegalStateException: boom", lines[0]);
		assertTrue(lines[1], lines[1].startsWith("\tat " + getClass().getName() + ".stackTraceWriterCapturesAPrintedTrace("));
	}
}
