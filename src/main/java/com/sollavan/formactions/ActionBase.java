/*
 * Base Struts Action giving subclasses one protected logger.
 */
package com.sollavan.formactions;

import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import org.apache.struts.action.Action;

/**
 * A base class for Actions. 
 */
public class ActionBase extends Action
{
    /**
     * Created per instance, with the action itself passed to the factory.
     */
    protected ITracerLogger logger = TracerLoggerFactory.getPackageTracerLogger(this);
}
