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

echo "stand-ins started"
