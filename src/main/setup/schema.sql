-- Tables the library's SQL names, in their plainest form.

CREATE DATABASE IF NOT EXISTS calldb;
CREATE DATABASE IF NOT EXISTS genericd;

-- DisplayContentUtility, JBTServiceUtil: a row for one server, or for every server (server_dsp NULL)
CREATE TABLE IF NOT EXISTS calldb.display_content (
	attribute_dsp varchar(100) NOT NULL,
	val_dsp varchar(255),
	server_dsp varchar(100)
);

-- FeedbackHandler: insert into calldb.feedback values (time, client, user, page, function, rank, comments)
CREATE TABLE IF NOT EXISTS calldb.feedback (
	feedback_time datetime,
	client_name varchar(100),
	user_name varchar(100),
	page_name varchar(255),
	function_code varchar(10),
	ranking varchar(10),
	comments text
);

-- JBTServiceUtil: the report title
CREATE TABLE IF NOT EXISTS genericd.programs (
	progname varchar(100) NOT NULL PRIMARY KEY,
	progdesc varchar(255)
);

-- DatabaseBasedConfig
CREATE TABLE IF NOT EXISTS genericd.program_config (
	prog_id_pc varchar(100) NOT NULL,
	config_key_pc varchar(100) NOT NULL,
	config_value_pc varchar(255)
);

-- ClientDataProxy.saveParameters, getActionInfo, getActionParameters
CREATE TABLE IF NOT EXISTS genericd.program_action (
	rowid int NOT NULL AUTO_INCREMENT PRIMARY KEY,
	application varchar(100),
	actionid int,
	actiontype varchar(50),
	actionstatus varchar(50),
	description varchar(255),
	userid varchar(100),
	jsessionid varchar(255),
	runtime timestamp DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS genericd.action_parameters (
	rowid int NOT NULL AUTO_INCREMENT PRIMARY KEY,
	pa_id int NOT NULL,
	param_id varchar(100),
	param_value varchar(255),
	param_index int
);

-- DBDriver.getNode
CREATE TABLE IF NOT EXISTS genericd.node (
	nkey varchar(50) NOT NULL PRIMARY KEY,
	item_sequence_no int NOT NULL DEFAULT 0
);

-- DBDriver.doSelect names the table mod; on MySQL it reads mod_tbl
CREATE TABLE IF NOT EXISTS genericd.mod_tbl (
	rowid int NOT NULL AUTO_INCREMENT PRIMARY KEY,
	mod_name varchar(100)
);

-- the lay table that TestClientDataProxy reads (ym_ly) and updates (code_ly)
CREATE TABLE IF NOT EXISTS genericd.lay (
	rowid int NOT NULL AUTO_INCREMENT PRIMARY KEY,
	code_ly varchar(10),
	ym_ly varchar(20)
);

-- data
INSERT IGNORE INTO genericd.programs (progname, progdesc) VALUES ('genericReport', 'Generic Report');
INSERT INTO genericd.program_config (prog_id_pc, config_key_pc, config_value_pc)
	SELECT 'adduser', 'emailDomain', 'company.example' FROM DUAL
	WHERE NOT EXISTS (SELECT 1 FROM genericd.program_config WHERE prog_id_pc = 'adduser' AND config_key_pc = 'emailDomain');
INSERT IGNORE INTO genericd.node (nkey, item_sequence_no) VALUES ('ORDER', 1000);
INSERT IGNORE INTO genericd.mod_tbl (rowid, mod_name) VALUES (1, 'first module'), (2, 'second module');
INSERT IGNORE INTO genericd.lay (rowid, code_ly, ym_ly) VALUES
	(1, 'C', '2024-01'), (2, 'C', '2024-02'), (3, 'C', '2024-03'), (4, 'C', '2024-04'),
	(5, 'C', '2024-05'), (6, 'C', '2024-06'), (7, 'C', '2024-07'), (8, 'C', '2024-08'),
	(9, 'C', '2024-09'), (10, 'C', '2024-10'), (11, 'C', '2024-11'), (12, 'C', '2024-12');
DELETE FROM calldb.display_content;
INSERT INTO calldb.display_content (attribute_dsp, val_dsp, server_dsp) VALUES
	('temp', 'tmp', NULL),
	('reportLocation', '/tmp/kwi/reports', NULL),
	('reportDesignHome', '/tmp/kwi/designs', NULL);
