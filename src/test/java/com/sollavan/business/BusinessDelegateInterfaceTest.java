/*
 * Checks that the default methods of BusinessDelegateInterface and DaoBase, when not overridden,
 * throw BasicException. The exception's message names the method the subclass lacks.
 */
package com.sollavan.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import com.sollavan.dao.DaoBase;
import com.sollavan.formbeans.ActionFormBase;

public class BusinessDelegateInterfaceTest
{
	/**
	 * Needed because Runnable cannot throw the checked BasicException.
	 */
	private interface Call { void run() throws BasicException; }

	/**
	 * Passes only when the call throws BasicException with exactly this message; a normal return
	 * fails with that message, and an unchecked exception errors the test.
	 */
	private static void assertLacks(String message, Call call)
	{
		try
		{
			call.run();
			fail(message);
		}
		catch (BasicException e)
		{
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void methodsASubclassLacksThrow()
	{
		// The empty anonymous subclass overrides nothing, so every call reaches the default
		// method.
		BusinessDelegateInterface delegate = new BusinessDelegateInterface() {};
		ActionFormBase form = new ActionFormBase();
		assertLacks("BusinessDelegate lacks getSearchList method", () -> delegate.getSearchList(new MockHttpServletRequest(), form));
		assertLacks("BusinessDelegate lacks addRecord method", () -> delegate.addRecord(form));
		assertLacks("BusinessDelegate lacks updateRecord method", () -> delegate.updateRecord(form));
		assertLacks("BusinessDelegate lacks deleteRecord method", () -> delegate.deleteRecord(form));

		// the same for the DAO methods each DAO subclass is meant to write for itself
		DaoBase dao = new DaoBase() {};
		assertLacks("Dao lacks addRecord method", () -> dao.addRecord(null));
		assertLacks("Dao lacks updateRecord(recordToUpdate,newValues) method", () -> dao.updateRecord(null, null));
		assertLacks("Dao lacks getSearchListCount method", () -> dao.getSearchListCount(null));
		assertLacks("Dao lacks isRecordExists method", () -> dao.isRecordExists(null, null));
	}
}
