#!/usr/bin/env bash
# Starts the local stand-ins of the hosts the library talks to (see README.md), all on loopback.
# Run as root from anywhere: bash stubs/start.sh. Each part is skipped when it already runs.
set -euo pipefail
cd "$(dirname "$0")/.."
SETUP=src/main/setup

# MySQL server: MariaDB on 127.0.0.1:3306, a user kwi for the code, the schema of src/main/setup
if ! mysqladmin --protocol=tcp -h127.0.0.1 -P3306 -ukwi -pkwi ping >/dev/null 2>&1; then
	if ! mysqladmin ping >/dev/null 2>&1; then
		mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
		[ -d /var/lib/mysql/mysql ] || mariadb-install-db --user=mysql --datadir=/var/lib/mysql >/dev/null
		nohup mysqld_safe --user=mysql --bind-address=127.0.0.1 --port=3306 >/tmp/mariadb.log 2>&1 &
		for i in $(seq 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
	fi
	mysql -uroot <<'SQL'
CREATE USER IF NOT EXISTS 'kwi'@'127.0.0.1' IDENTIFIED BY 'kwi';
CREATE USER IF NOT EXISTS 'kwi'@'localhost' IDENTIFIED BY 'kwi';
GRANT ALL ON calldb.* TO 'kwi'@'127.0.0.1';
GRANT ALL ON genericd.* TO 'kwi'@'127.0.0.1';
GRANT ALL ON calldb.* TO 'kwi'@'localhost';
GRANT ALL ON genericd.* TO 'kwi'@'localhost';
SQL
fi
mysql -uroot < $SETUP/schema.sql

# the datasource file (DBConnector) and the web applications' settings
install -D -m 644 $SETUP/client_db /etc/kwi/datasource/client_db
install -D -m 644 $SETUP/displayContent.properties /var/apache/htdocs/kwi_demo/generic_files/displayContent.properties

# mail server: Postfix on 127.0.0.1:25, local delivery only. The mail domains of displayContent.properties
# and the tests are local; the mailboxes below are aliases of the user kwimail (/var/mail/kwimail);
# any other recipient gets 550 at VRFY and RCPT.
MAIL_DOMAINS="company.example webmail.example gmail.com"
id kwimail >/dev/null 2>&1 || useradd -r -M -d /nonexistent -s /usr/sbin/nologin kwimail
cat > /etc/postfix/kwi_aliases <<'ALIASES'
feedback-one: kwimail
feedback-two: kwimail
do-not-reply: kwimail
appsupport: kwimail
jsample: kwimail
jane.sample: kwimail
ALIASES
postconf -e inet_interfaces=127.0.0.1 inet_protocols=ipv4 \
	"mydestination=localhost, \$myhostname, localhost.localdomain, ${MAIL_DOMAINS// /, }" \
	relayhost= default_transport=error relay_transport=error \
	"alias_maps=hash:/etc/aliases, hash:/etc/postfix/kwi_aliases" \
	"alias_database=hash:/etc/aliases, hash:/etc/postfix/kwi_aliases" \
	"local_recipient_maps=proxy:unix:passwd.byname \$alias_maps" \
	unknown_local_recipient_reject_code=550 disable_vrfy_command=no maillog_file=/var/log/postfix.log
newaliases
if postfix status >/dev/null 2>&1; then
	postfix reload >/dev/null 2>&1
else
	/usr/lib/postfix/configure-instance.sh - >/dev/null
	postfix start 2>/dev/null || { echo "Postfix did not start, see /var/log/postfix.log"; exit 1; }
fi

# DNS: dnsmasq on 127.0.0.1:5353, MX records for the mail domains to localhost, nothing else under
# .com and .example (nowhere.com does not exist). Java finds it through java.naming.provider.url.
if ! { [ -f /run/kwi-dnsmasq.pid ] && kill -0 "$(cat /run/kwi-dnsmasq.pid)" 2>/dev/null; }; then
	dnsmasq --conf-file=/dev/null --port=5353 --listen-address=127.0.0.1 --bind-interfaces --no-resolv --no-hosts \
		--local=/com/ --local=/example/ $(for d in $MAIL_DOMAINS; do echo "--mx-host=$d,localhost,10"; done) \
		--pid-file=/run/kwi-dnsmasq.pid
fi

# The web application's servlets kwi_demo/genericDaoServlet.jsp, kwi_demo/genericBirtServlet.jsp and the
# report server's REPORT_JBT/runKwiJBT.jsp: an embedded Jetty on 127.0.0.1:8080 (stubs/src/stubs/web),
# compiled into target/web-stub, whose classpath file the README's program commands use too.
WEB="$PWD/target/web-stub"
web_up() { (exec 3<>/dev/tcp/127.0.0.1/8080) 2>/dev/null; }
if ! web_up || [ ! -f "$WEB/classpath" ]; then
	mvn -q -B -Dbuild.dir="$WEB" test-compile \
		org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile="$WEB/classpath"
fi
if ! web_up; then
	nohup java -cp "$WEB/test-classes:$WEB/classes:$(cat "$WEB/classpath")" \
		-Djava.naming.factory.initial=org.osjava.sj.SimpleContextFactory -Dorg.osjava.sj.root="$PWD/stubs/jndi" \
		-Dorg.osjava.sj.colon.replace=-- -Dorg.osjava.sj.delimiter=/ -Dorg.osjava.sj.jndi.shared=true \
		stubs.web.WebServer >/tmp/web-stub.log 2>&1 &
	for i in $(seq 60); do web_up && break; sleep 1; done
	web_up || { echo "the web stand-in did not start, see /tmp/web-stub.log"; exit 1; }
fi

echo "stand-ins started"
