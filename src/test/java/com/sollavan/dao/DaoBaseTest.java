/*
 * Exercises DaoBase against a live database pool through mock requests whose sessions carry the
 * pool name, the user and the program. Every row a test writes into program_action is tagged with
 * application 'daoBaseTest', and tearDown deletes all such rows, so the tests rely on that tag to
 * stay independent. The main test chains single statements, auto-increment inserts, all-or-nothing
 * update arrays, batch updates and a connection the caller opens itself, checking the table
 * contents between steps. A second test checks that a session without a client is refused, and a
 * third checks the SQL-building helpers against rows of known descriptions.
 */
package com.sollavan.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sollavan.client.DBAccessStatus;
import com.sollavan.formbeans.ActionFormBase;
import com.sollavan.jdbc.JDBCConnector;
import com.sollavan.view.ges.GESViewBase;

import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/** DaoBase as a Struts action calls it: the session names the pool (clientName), the user and the program. */
public class DaoBaseTest {
	/**
	 * One DaoBase serves the helpers and all tests; no request is stored in it, so each call
	 * passes the request whose session it should read.
	 */
	private final DaoBase dao = new DaoBase();
	private MockHttpServletRequest request;

	/**
	 * Package-visible so ShellDAOTest can build the same session; these three attribute names are
	 * the keys that pick the pool, the user written to the log and the program.
	 */
	static MockHttpServletRequest request(String clientName) {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("clientName", clientName);
		session.setAttribute("userName", "tester");
		session.setAttribute("progName", "actionMaint");
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(session);
		return request;
	}

	@Before
	public void setUp() {
		request = request("genericd");
	}

	@After
	public void tearDown() throws Exception {
		// Runs after every test, failed ones included, so rows left by an aborted step do not
		// change the counts asserted in the next run.
		new DaoBase().executeUpdate(request, "delete from program_action where application = 'daoBaseTest'");
	}

	/**
	 * Reads the description of the one daoBaseTest row with the given action type; the [0] index
	 * throws when no row matches, so a missing row fails the test instead of returning null.
	 */
	private String desc(String type) throws Exception {
		return (String) dao.executeQuery(request, "select description from program_action where application = 'daoBaseTest' and actiontype = '"
				+ type + "'")[0].getMappedValue("description");
	}

	@Test
	public void queryUpdateAndTransaction() throws Exception {
		// The appender captures what is logged under the data access logger; it is removed in
		// finally so later tests do not keep writing into this buffer.
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), log);
		Logger.getLogger("com.sollavan.dataaccess").addAppender(appender);
		try {
			assertEquals(1, dao.executeUpdate(request, "insert into program_action (application, actiontype, description) values ('daoBaseTest', 'A', 'first')"));
			assertEquals("first", desc("A"));
		} finally {
			Logger.getLogger("com.sollavan.dataaccess").removeAppender(appender);
		}
		// The expected line shows the log format: PROGNAME carries the DaoBase class name rather
		// than the session's progName, then session id, client, user and the SQL text, here the
		// select run by desc.
		assertTrue(log.toString(), log.toString().contains("PROGNAME:com.sollavan.dao.DaoBase:SESSIONID:" + request.getSession().getId()
				+ ":CLIENTNAME:genericd:USERNAME:tester:SQL:select description from program_action where application = 'daoBaseTest' and actiontype = 'A'\n"));

		// The returned row holds the generated key under LAST_INSERT_ID; matching it with the
		// rowid found by a select shows it is the key of this insert.
		GenericRow[] id = dao.executeAutoIncrementInsert(request, "insert into program_action (application, actiontype) values ('daoBaseTest', 'B')");
		assertEquals(dao.executeQuery(request, "select rowid from program_action where application = 'daoBaseTest' and actiontype = 'B'")[0]
				.getMappedValue("rowid").toString(), id[0].getMappedValue("LAST_INSERT_ID").toString());

		// The array form returns one status per statement, each with its own row count.
		DBAccessStatus[] status = dao.executeUpdate(request, new String[] {
				"update program_action set description = 'tx' where application = 'daoBaseTest' and actiontype = 'A'",
				"insert into program_action (application, actiontype) values ('daoBaseTest', 'C')" });
		assertEquals("SUCCESS", status[0].getStatus());
		assertEquals("SUCCESS", status[1].getStatus());
		assertEquals(1, status[1].getRowCount());
		// The second statement fails, so its status reports the rollback, and desc("A") still
		// reading 'tx' proves the first update in the same array was undone as well.
		status = dao.executeUpdate(request, new String[] {
				"update program_action set description = 'lost' where application = 'daoBaseTest' and actiontype = 'A'",
				"insert into no_such_table values (1)" });
		assertEquals("ERROR:ALL UPDATES ROLLED BACK", status[1].getStatus());
		assertEquals("tx", desc("A"));

		// the batch commits together; = '...*' in a where clause becomes LIKE
		assertTrue(dao.executeBatchUpdates(request, new String[] {
				"update program_action set description = 'batch' where application = 'daoBaseTest' and actiontype = 'B*'",
				"delete from program_action where application = 'daoBaseTest' and actiontype = 'C'" }));
		// 'B*' became LIKE 'B%', so the B row changed; a count of 2 means A and B remain after C
		// was deleted in the same batch.
		assertEquals("batch", desc("B"));
		assertEquals(2, dao.executeQuery(request, "select rowid from program_action where application = 'daoBaseTest'").length);

		// Here the caller owns the connection: executeUpdates runs on it and returns the row
		// count, and closeConnection must be called to release it, as isClosed confirms.
		Connection con = dao.openConnection(request);
		assertEquals(1, dao.executeUpdates(request, con, "delete from program_action where application = 'daoBaseTest' and actiontype = 'B'"));
		dao.closeConnection(con);
		assertTrue(con.isClosed());
	}

	@Test
	public void sessionWithoutClientIsRefused() throws Exception {
		// A request with no session attributes: the single-statement methods throw, while the
		// array form reports the failure through its status instead of throwing.
		MockHttpServletRequest anonymous = new MockHttpServletRequest();
		try {
			dao.executeQuery(anonymous, "select 1");
			fail("query ran without a client");
		} catch (Exception expected) {
		}
		try {
			dao.executeUpdate(anonymous, "delete from program_action where application = 'daoBaseTest'");
			fail("update ran without a client");
		} catch (Exception expected) {
		}
		DBAccessStatus[] status = dao.executeUpdate(anonymous, new String[] { "delete from program_action where application = 'daoBaseTest'" });
		assertEquals("ERROR:ALL UPDATES ROLLED BACK", status[0].getStatus());
	}

	/**
	 * Stands in for a search view: buildWhere asks it for one criterion per column, and a column
	 * with no entry in the map yields null.
	 */
	static class Search extends GESViewBase {
		final Map<String, String> criteria = new HashMap<String, String>();

		public String getSearchCriterion(String column) {
			return criteria.get(column);
		}
	}

	/**
	 * buildQuery reads these getters by the property names in its second array; the fields are
	 * private, but the enclosing test class can still set them directly.
	 */
	public static class ActionForm extends ActionFormBase {
		private String application, description;

		public String getApplication() {
			return application;
		}

		public String getDescription() {
			return description;
		}
	}

	/**
	 * Joins each row's description with a trailing comma, so an empty result gives "" and two rows
	 * give "x,y,".
	 */
	private String descriptions(GenericRow[] rows) throws Exception {
		StringBuilder text = new StringBuilder();
		for (GenericRow row : rows)
			text.append(row.getMappedToString("description")).append(',');
		return text.toString();
	}

	@Test
	public void sqlHelpers() throws Exception {
		// Four rows in one statement, chosen so that prefix, single-character and exclusion
		// patterns each select a different subset.
		dao.executeBatchUpdates(request, new String[] { "insert into program_action (application, description) values "
				+ "('daoBaseTest', 'row 1'), ('daoBaseTest', 'row 10'), ('daoBaseTest', 'row 12'), ('daoBaseTest', 'row 2')" });
		String select = "select description from program_action";
		// Rewriting = '...*' gives LIKE and != '...*' gives NOT LIKE, with the star replaced by %,
		// and the operator padded by two spaces on each side.
		assertEquals(select + " where description  LIKE  'row 1%' and description  NOT LIKE  'row 10%'",
				DaoBase.replaceSQLWildcards(select + " where description = 'row 1*' and description != 'row 10*'"));
		// An escaped quote and a dollar sign inside the literal must come through unchanged, and
		// the batch class must produce exactly the same text.
		String quoted = select + " where description = '$5\\'s*'";
		assertEquals(select + " where description  LIKE  '$5\\'s%'", DaoBase.replaceSQLWildcards(quoted));
		assertEquals(DaoBase.replaceSQLWildcards(quoted), DaoBaseBatch.replaceSQLWildcards(quoted));
		// 'row 1*' matches row 1, row 10 and row 12, while != 'row 10' has no star and stays a
		// plain inequality, dropping only row 10.
		assertEquals("row 1,row 12,", descriptions(dao.executeQuery(request,
				select + " where application = 'daoBaseTest' and description = 'row 1*' and description != 'row 10' order by description")));

		// The expected text shows that a blank value adds nothing, the first condition added
		// starts with WHERE and later ones with AND, so the dao carries that state across calls.
		// The ? becomes _, which is why 'row ?' matches row 1 and row 2 but not row 10.
		String where = dao.getWhereClause("description", "row ?") + dao.getWhereClause("userid", " ") + dao.getWhereClause("application", "daoBaseTest");
		assertEquals(" WHERE description LIKE 'row _' AND application LIKE 'daoBaseTest'", where);
		assertEquals("row 1,row 2,", descriptions(dao.executeQuery(request, select + where + " order by description")));

		Search search = new Search();
		search.criteria.put("application", "daoBaseTest");
		search.criteria.put("description", "row 1%");
		// The userid column has no criterion and is skipped; a plain value is compared with =, and
		// a value containing % with LIKE, so 'row 1%' gives row 1, row 10 and row 12.
		StringBuffer built = dao.buildWhere(search, new String[] { "application", "userid", "description" });
		assertEquals(" WHERE application='daoBaseTest' AND description LIKE  'row 1%' ", built.toString());
		assertEquals("row 1,row 10,row 12,", descriptions(dao.executeQuery(request, select + built + " order by description")));

		// The form value is upper-case and the column list applies upper() to description, so the
		// match ignores case; ? stands for one character, so 'ROW 1?' finds row 10 and row 12 but
		// not row 1.
		ActionForm form = new ActionForm();
		form.application = "daoBaseTest";
		form.description = "ROW 1?";
		// buildQuery takes a raw connection rather than a request, so the test opens and closes
		// one itself.
		Connection con = JDBCConnector.getJDBCConnection("genericd");
		try {
			// The first array names the SQL expressions and the second the form properties that
			// supply their values, pair by pair; the statement comes back prepared but not yet
			// executed.
			PreparedStatement ps = dao.buildQuery(form, con, select + " where ",
					new String[] { "application", "upper(description)" }, new String[] { "application", "description" });
			ResultSet rs = ps.executeQuery();
			StringBuilder found = new StringBuilder();
			while (rs.next())
				found.append(rs.getString(1)).append(',');
			assertEquals("row 10,row 12,", found.toString());
		} finally {
			JDBCConnector.closeJDBCConnection(con);
		}
	}
}
