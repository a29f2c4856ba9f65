import com.sollavan.config.ConfigManager;
import com.sollavan.config.ProgramConfig;
import com.sollavan.dao.DaoBase;
import com.sollavan.dao.GenericRow;
import com.sollavan.util.net.EMailMessage;

/**
 * A short use of the library: settings through ConfigManager, a query through DaoBase, one mail
 * through EMailMessage. README.md ("A short example") gives the command.
 */
public class LibraryExample
{
	public static void main(String[] args) throws Exception
	{
		// the library logs through log4j, whose unconfigured level DEBUG would also turn on JavaMail's
		// SMTP transcript
		org.apache.log4j.Logger.getRootLogger().setLevel(org.apache.log4j.Level.WARN);

		// no class is mapped to this program name, so the settings are read from
		// examples/LibraryExample.properties (NAME.properties, from the working folder)
		ProgramConfig config = ConfigManager.getConfiguration("examples/LibraryExample");
		String pool = config.getValue("pool", "genericd");

		// the pool is the application server's data source java:/ + pool
		GenericRow[] rows = new DaoBase().executeQuery(pool, "select rowid, mod_name from mod_tbl order by rowid");
		StringBuilder text = new StringBuilder();
		for (GenericRow row : rows)
			text.append(row.getMappedValue("rowid")).append(" | ").append(row.getMappedValue("mod_name")).append('\n');
		System.out.print(text);

		EMailMessage mail = new EMailMessage();
		mail.addFromAddress(config.getValue("mail.from", null));
		mail.addToAddresses(config.getValue("mail.to", null));
		mail.setSubject("Modules in " + pool);
		mail.setMessage("<pre>" + text + "</pre>");
		mail.send(config.getValue("mail.host", "localhost"));
		System.out.println("mailed to " + mail.getToList());
	}
}
