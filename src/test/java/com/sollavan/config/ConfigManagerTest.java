/*
 * ConfigManager picks the configuration source from the program name. A name whose NAME.properties
 * file exists gives a properties-based config. A name mapped in program_config gives a
 * database-based config read through the pool set by setPath. Both answer getValue and getValues,
 * with the default for a key that is absent.
 */
package com.sollavan.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollavan.jdbc.JDBCConnector;

import java.sql.Connection;
import java.util.Arrays;

import org.junit.Test;

public class ConfigManagerTest {

	@Test
	public void propertiesFileOfTheProgram() {
		// the program name is the path of NAME.properties from the working directory
		ProgramConfig config = ConfigManager.getConfiguration("src/test/resources/com/sollavan/config/report");
		// The name is a path without its extension, and the config reads that file.
		assertTrue(config instanceof PropertiesBasedConfig);
		assertEquals("Monthly report", config.getValue("title", null));
		assertEquals(Arrays.asList("Monthly report"), config.getValues("title", null));
		// A key absent from the file returns the given default.
		assertEquals("none", config.getValue("author", "none"));
	}

	@Test
	public void databaseTableThroughPool() throws Exception {
		Connection con = JDBCConnector.getJDBCConnection("genericd");
		try {
			// The row is inserted directly and removed by key in finally, so a failed assertion
			// does not leave it behind.
			con.createStatement().executeUpdate("insert into program_config values ('adduser', 'testDomain', 'pool.example')");
			ProgramConfig config = ConfigManager.getConfiguration("adduser");
			assertTrue(config instanceof DatabaseBasedConfig);
			// The database config reads from the pool named by setPath, which the test sets before
			// any lookup.
			config.setPath("genericd");
			assertEquals("pool.example", config.getValue("testDomain", null));
			assertEquals(Arrays.asList("pool.example"), config.getValues("testDomain", null));
		} finally {
			con.createStatement().executeUpdate("delete from program_config where config_key_pc = 'testDomain'");
			con.close();
		}
	}
}
