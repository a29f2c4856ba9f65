package com.sollavan.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.sollavan.business.BasicException;

/** The methods of DaoBase that each DAO subclass is meant to write for itself. */
public class DaoBaseLacksTest
{
	private interface Call { void run() throws BasicException; }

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
		DaoBase dao = new DaoBase() {};
		assertLacks("Dao lacks addRecord method", () -> dao.addRecord(null));
		assertLacks("Dao lacks updateRecord(recordToUpdate,newValues) method", () -> dao.updateRecord(null, null));
		assertLacks("Dao lacks getSearchListCount method", () -> dao.getSearchListCount(null));
		assertLacks("Dao lacks isRecordExists method", () -> dao.isRecordExists(null, null));
	}
}
