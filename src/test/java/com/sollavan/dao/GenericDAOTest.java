/*
 * Tests GenericDAO against a live MySQL schema "genericd" and checks the GenericRow objects it
 * returns. Before each test, setUp rebuilds the table generic_dao_test and inserts rows 1 to 4 and
 * 6, each filling one column. tearDown drops the table again. Each test selects one row by rowid
 * and checks the value, string form or column type that GenericRow reports.
 */
package com.sollavan.dao;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.sql.rowset.serial.SerialBlob;

import junit.framework.TestCase;

public class GenericDAOTest extends TestCase {

	/**
	 * Database connection.
	 */
	private Connection theConnection;

	/**
	 * DAO under test.
	 */
	private GenericDAO theDAO;

	/*
	 * @see TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		Class.forName("com.mysql.jdbc.Driver");
		// Host, user and password come from the system properties db.host, db.user and
		// db.password, with defaults, so the test can point at another server without code
		// changes.
		theConnection =
				DriverManager.getConnection("jdbc:mysql://" + System.getProperty("db.host", "dbhost.example") + ":3306/genericd",
						System.getProperty("db.user", "root"), System.getProperty("db.password", "PASSWORD_PLACEHOLDER"));

		// Set up a test table.
		Statement stmt = theConnection.createStatement();
		// Dropping first means a table left over from an aborted run cannot break the CREATE or
		// the inserts.
		stmt.execute("DROP TABLE IF EXISTS `genericd`.`generic_dao_test`;");
		// The date column defaults to the zero date '0000-00-00', and each other column type
		// exercised by a test (varchar, blob, int, datetime) gets its own column.
		String createSQL =
				"CREATE TABLE  `genericd`.`generic_dao_test` (" + "`rowid` int(11) NOT NULL,"
						+ "`date_column_test` date DEFAULT '0000-00-00'," + "`varchar_column_test` varchar(45) DEFAULT NULL,"
						+ "`decimal_column_test` decimal(13,2) DEFAULT NULL," + "`blob_column_test` blob DEFAULT NULL,"
						+ "`small_int_column_test` int(10) DEFAULT NULL," + "`datetime_column_test` DATETIME DEFAULT NULL,"
						+ "PRIMARY KEY (`rowid`) USING BTREE" + ") ENGINE=InnoDB DEFAULT CHARSET=latin1;";
		stmt.execute(createSQL);

		// Insert the rows used by the tests.
		stmt.execute("INSERT INTO generic_dao_test (rowid, date_column_test) VALUES(1,'0000-00-00');");
		// Row 2 holds a real NULL date, row 3 an ordinary date, row 4 is the target of the blob
		// update and row 6 holds a datetime; rowid 5 is left free for testColumnSize.
		stmt.execute("INSERT INTO generic_dao_test (rowid, date_column_test) VALUES(2,null);");
		stmt.execute("INSERT INTO generic_dao_test (rowid, date_column_test) VALUES(3,'2011-03-05');");
		stmt.execute("INSERT INTO generic_dao_test (rowid, varchar_column_test) VALUES(4, 'test');");
		stmt.execute("INSERT INTO generic_dao_test (rowid, datetime_column_test) VALUES(6,'2011-03-05 13:14:15');");
		stmt.close();

		theDAO = new GenericDAO(true);
	} /* setUp() */

	/*
	 * @see TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		// The table is dropped before the connection is closed, because the DROP statement needs
		// the open connection.
		super.tearDown();
		// Clean up the test table.
		Statement stmt = theConnection.createStatement();
		stmt.execute("DROP TABLE IF EXISTS generic_dao_test;");
		stmt.close();

		theConnection.close();
	}

	/**
	 * Converts the given file name into a byte array.
	 */
	private byte[] convertImageToByteArray(String filename) {

		// Stays null when reading or encoding fails, because the IOException is only printed.
		byte[] imageInByte = null;
		try {
			// read the image file
			File file = new File(filename);
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			BufferedImage originalImage = ImageIO.read(file);

			// convert BufferedImage to byte array
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The image is re-encoded as JPEG, so the bytes are the encoder's output rather than
			// the file's own bytes; testBlobData compares against these bytes.
			ImageIO.write(originalImage, "jpg", baos);
			baos.flush();
			imageInByte = baos.toByteArray();
			baos.close();

		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
		return imageInByte;
	}

	public void testExecuteQueryConnectionString() throws SQLException {
		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT date_column_test FROM generic_dao_test WHERE rowid=1;");
		// The zero date in row 1 is expected to come back as null, the same as the real NULL in
		// row 2.
		assertEquals(1, results.length);
		assertNull(results[0].getMappedValue("date_column_test"));
	} /* testExecuteQueryConnectionString() */

	public void testExecuteQueryNullDate() throws SQLException {
		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT date_column_test FROM generic_dao_test WHERE rowid=2;");
		assertEquals(1, results.length);
		assertNull(results[0].getMappedValue("date_column_test"));
	}

	public void testExecuteQueryUTCDates() throws SQLException {
		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT date_column_test FROM generic_dao_test WHERE rowid=3;");
		assertEquals(1, results.length);
		// getMappedValue rebuilds a DATE from its year, month and day in the local time zone, so
		// the expected value is local midnight of 2011-03-05.
		assertEquals(new Date("2011/03/05"), results[0].getMappedValue("date_column_test"));
	}

	/**
	 * Verifies that a date gets returned as a date-string in the default format.
	 */
	public void testExecuteQueryUTCDateStrings() throws Exception {
		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT date_column_test FROM generic_dao_test WHERE rowid=3;");
		assertEquals(1, results.length);
		// With no ",format" suffix, getMappedToString uses "MM/dd/yyyy" for a DATE column, giving
		// "03/05/2011".
		assertEquals("03/05/2011", results[0].getMappedToString("date_column_test"));
	}

	public void testBlobData() throws SQLException {
		byte[] imageBytes = convertImageToByteArray("app/test/com/sollavan/dao/test_image.gif");
		SerialBlob blob = new SerialBlob(imageBytes);
		PreparedStatement pstmt = theConnection.prepareStatement("UPDATE generic_dao_test SET blob_column_test=? WHERE rowid=4;");
		pstmt.setBlob(1, blob);
		pstmt.executeUpdate();
		pstmt.close();

		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT * FROM generic_dao_test WHERE rowid=4;");
		assertEquals(1, results.length);
		// The blob column is expected back as a byte array and is compared byte by byte with what
		// was written.
		byte[] data = (byte[]) results[0].getMappedValue("blob_column_test");

		assertEquals(imageBytes.length, data.length);
		for (int i = 0; i < data.length; i++) {
			assertEquals(imageBytes[i], data[i]);
		}
	} /* testBlobData() */

	public void testColumnSize() throws SQLException {
		// The row is inserted here rather than in setUp, which also tests executeUpdate; setUp
		// leaves rowid 5 free, so the primary key does not collide.
		theDAO.executeUpdate(theConnection, "INSERT INTO generic_dao_test (rowid, small_int_column_test) VALUES(5, 2);");

		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT * FROM generic_dao_test WHERE rowid=5;");
		// Display widths int(11) and int(10) both map to INT, as the MySQL driver names it.
		assertEquals("INT", results[0].getMappedType("rowid"));
		assertEquals("INT", results[0].getMappedType("small_int_column_test"));
	}

	public void testDateTimeColumn() throws Exception {
		GenericRow[] results = theDAO.executeQuery(theConnection, "SELECT datetime_column_test FROM generic_dao_test WHERE rowid=6;");
		// For DATETIME, getMappedValue also keeps hour, minute and second. The default string
		// format "MM/dd/yyyy HH:mm:ss" gives "03/05/2011 13:14:15".
		assertEquals(new Date("2011/03/05 13:14:15"), results[0].getMappedValue("datetime_column_test"));
		assertEquals("03/05/2011 13:14:15", results[0].getMappedToString("datetime_column_test"));
	}

} /* GenericDAOTest{} */
