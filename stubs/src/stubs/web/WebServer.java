package stubs.web;

import com.sollavan.client.DBAccessStatus;
import com.sollavan.client.SessionConstants;
import com.sollavan.dao.DaoBase;
import com.sollavan.dao.GenericRow;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Stands in for the web application server on port 8080 (loopback): the web application's servlets
 * kwi_demo/genericDaoServlet.jsp and kwi_demo/genericBirtServlet.jsp, and the report server's
 * REPORT_JBT/runKwiJBT.jsp. Started by stubs/start.sh; needs the simple-jndi system properties.
 */
public class WebServer {
	/** what a session without clientName gets */
	static final String CLIENT_NAME = System.getProperty("web.clientName", "genericd");
	static final String USER_NAME = System.getProperty("web.userName", "webstub");

	public static void main(String[] args) throws Exception {
		Server server = new Server(new InetSocketAddress("127.0.0.1", 8080));
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(DaoServlet.class, "/kwi_demo/genericDaoServlet.jsp");
		context.addServlet(BirtServlet.class, "/kwi_demo/genericBirtServlet.jsp");
		context.addServlet(ReportServlet.class, "/REPORT_JBT/runKwiJBT.jsp");
		server.setHandler(context);
		server.start();
		System.out.println("web stand-ins on http://localhost:8080/");
		server.join();
	}

	static Hashtable<?, ?> read(HttpServletRequest req) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(req.getInputStream())) {
			return (Hashtable<?, ?>) in.readObject();
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}

	static void write(HttpServletResponse resp, Hashtable<String, Object> answer) throws IOException {
		resp.setContentType("application/x-java-serialized-object");
		try (ObjectOutputStream out = new ObjectOutputStream(resp.getOutputStream())) {
			out.writeObject(answer);
		}
	}

	/** Stands in for kwi_demo/genericDaoServlet.jsp: runs the posted SQL through DaoBase on the session's pool. */
	public static class DaoServlet extends HttpServlet {
		@Override
		protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
			Hashtable<?, ?> in = read(req);
			HttpSession session = req.getSession();
			if (session.getAttribute("clientName") == null) {
				session.setAttribute("clientName", CLIENT_NAME);
				session.setAttribute("userName", USER_NAME);
				session.setAttribute("progName", in.get(SessionConstants.PROGNAME));
			}
			String operation = (String) in.get(SessionConstants.OPERATION);
			String[] sql = (String[]) in.get(SessionConstants.SQL);
			DaoBase dao = new DaoBase();
			List<GenericRow> rows = new ArrayList<>();
			DBAccessStatus[] status = new DBAccessStatus[sql.length];
			if (SessionConstants.UPDATETX.equals(operation)) {
				try {
					status = dao.executeUpdate(req, sql);
				} catch (Exception e) {
					throw new ServletException(e);
				}
			} else {
				for (int i = 0; i < sql.length; i++) {
					status[i] = new DBAccessStatus(sql[i]);
					try {
						if (SessionConstants.SELECT.equals(operation) || SessionConstants.INSERTAUTOINCREMENT.equals(operation)) {
							GenericRow[] found = SessionConstants.SELECT.equals(operation)
									? dao.executeQuery(req, sql[i]) : dao.executeAutoIncrementInsert(req, sql[i]);
							rows.addAll(Arrays.asList(found));
							status[i].setRowCount(found.length);
						} else {
							status[i].setRowCount(dao.executeUpdate(req, sql[i]));
						}
						status[i].setStatus(SessionConstants.SUCCESS);
					} catch (Exception e) {
						status[i].setStatus(SessionConstants.ERROR);
						status[i].setException(String.valueOf(e));
					}
				}
			}
			Hashtable<String, Object> answer = new Hashtable<>();
			answer.put(SessionConstants.DBACCESSSTATUS, status);
			answer.put(SessionConstants.RESULTS, rows.toArray(new GenericRow[0]));
			write(resp, answer);
		}
	}

	/** Stands in for kwi_demo/genericBirtServlet.jsp, the report renderer: answers the viewer URL of the asked report. */
	public static class BirtServlet extends HttpServlet {
		@Override
		protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			Hashtable<?, ?> in = read(req);
			Hashtable<String, Object> answer = new Hashtable<>();
			answer.put(SessionConstants.REPORTSTATUS, "Completed");
			answer.put(SessionConstants.RESULTS, "http://" + req.getServerName() + ":" + req.getServerPort()
					+ "/birt/frameset?__format=html&__report=" + in.get(SessionConstants.REPORTDESIGNPATH)
					+ "&__datafile=" + in.get(SessionConstants.REPORTINPUTPATH));
			write(resp, answer);
		}
	}

	/**
	 * Stands in for the report server's REPORT_JBT/runKwiJBT.jsp: mode=run records a run under its runId;
	 * mode=read answers Pending at its first read, Completed after, and Failed for an unknown runId.
	 */
	public static class ReportServlet extends HttpServlet {
		static final Map<String, Integer> READS = new ConcurrentHashMap<>();

		@Override
		protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
			String runId = String.valueOf(req.getParameter("runId"));
			String answer;
			if ("run".equals(req.getParameter("mode"))) {
				READS.put(runId, 0);
				System.out.println("report run " + runId + " of " + req.getParameter("className"));
				answer = "Pending";
			} else {
				Integer reads = READS.computeIfPresent(runId, (id, n) -> n + 1);
				answer = reads == null ? "Failed" : reads == 1 ? "Pending" : "Completed";
			}
			resp.setContentType("text/plain");
			resp.getWriter().println(answer);
		}
	}
}
