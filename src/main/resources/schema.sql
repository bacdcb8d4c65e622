-- PostgreSQL schema of the DSR adapter: every table and column that the SQL in dao/PersistImpl reads
-- or writes. Load it into an empty database, e.g. psql -d dsradapter -f schema.sql
-- Flags are stored as integers 0/1 and enum values by their constant names.

CREATE TABLE adapter_info (
	schema_version varchar
);

INSERT INTO adapter_info (schema_version) VALUES ('1');

CREATE TABLE panels (
	panel_id varchar,
	utc_offset integer,
	dst integer,
	comm_user_issue_code varchar,
	initialized_flag integer,
	panel_status varchar,
	panel_download_status varchar,
	standard_bias bigint,
	daylight_bias bigint,
	standard_date_year bigint,
	standard_date_month bigint,
	standard_date_day bigint,
	standard_date_hour bigint,
	standard_date_minute bigint,
	standard_date_second bigint,
	daylight_date_year bigint,
	daylight_date_month bigint,
	daylight_date_day bigint,
	daylight_date_hour bigint,
	daylight_date_minute bigint,
	daylight_date_second bigint
);

CREATE TABLE panel_config_items (
	panel_id varchar,
	ext_unlock_time integer,
	configitem_scheduler_period integer,
	configitem_failopensecure integer,
	configitem_low_voltage varchar,
	configitem_declinedlog_warnevery integer,
	configitem_eventlog_warnevery integer,
	configitem_lockout_attempts integer,
	configitem_lockout_duration integer,
	configitem_scheduling_algorithm integer,
	comm_user_issue_code varchar,
	device_specific_commands varchar,
	configitem_crypt_key varchar
);

CREATE TABLE readers (
	id serial PRIMARY KEY,
	panel_id varchar,
	reader_number varchar,
	reader_name varchar,
	access_mode varchar,
	access_point_mode_id varchar,
	access_point_serial_number varchar,
	access_point_id varchar,
	supports_unlock_flag integer,
	supports_card_or_pin_flag integer,
	strike_time_seconds integer,
	extended_strike_time_seconds integer
);

CREATE TABLE card_formats (
	panel_id varchar,
	card_format_id varchar,
	facility_code varchar,
	card_number_offset varchar,
	card_format_type varchar,
	wiegand_numbitsoncard integer,
	wiegand_bitsforeven integer,
	wiegand_bitsforodd integer,
	wiegand_bitsfaccode integer,
	wiegand_indextofirstfac integer,
	wiegand_bitscardnum integer,
	wiegand_indextofirstcard integer,
	wiegand_indextofirstissue integer,
	wiegand_bitsissuecode integer,
	wiegand_indextofirstextid integer,
	wiegand_bitsextid integer,
	wiegand_paritystep integer,
	magnetic_refindex1 integer,
	magnetic_refindex2 integer,
	magnetic_disttoindex1 integer,
	magnetic_disttoindex2 integer,
	magnetic_disttoend integer,
	magnetic_facfromstart integer,
	magnetic_cardfromstart integer,
	magnetic_issuefromstart integer,
	magnetic_facoffset integer,
	magnetic_cardoffset integer,
	magnetic_issueoffset integer,
	magnetic_facdigits integer,
	magnetic_carddigits integer,
	magnetic_issuedigits integer,
	magnetic_spare1 integer
);

-- deleteReader removes only the readers row.
CREATE TABLE reader_card_formats (
	reader_id integer REFERENCES readers (id) ON DELETE CASCADE,
	card_format_id varchar
);

CREATE TABLE panel_holidays (
	id serial PRIMARY KEY,
	panel_id varchar,
	day integer,
	month integer,
	year integer,
	number_of_days integer,
	holiday_types varchar,
	day_exception_group_id varchar
);

-- deletePanelHolidays and deletePanelOldHolidays remove only the panel_holidays rows.
CREATE TABLE panel_holiday_day_exceptions (
	holiday_id integer REFERENCES panel_holidays (id) ON DELETE CASCADE,
	day_number integer,
	day_exception_id varchar
);

-- persistPanelTimezone inserts and updates the row when the insert hits the duplicate key.
CREATE TABLE panel_timezones (
	panel_id varchar,
	timezone_number varchar,
	schedule_id varchar,
	is_double_swipe integer,
	UNIQUE (panel_id, timezone_number)
);

CREATE TABLE timezone_intervals (
	id serial PRIMARY KEY,
	panel_id varchar,
	timezone_number varchar,
	start_hour integer,
	start_minute integer,
	end_hour integer,
	end_minute integer,
	holiday_types_bitmap varchar,
	day_period_id varchar
);

-- The intervals of a timezone are deleted and written again; their days go with them.
CREATE TABLE interval_days_of_week (
	interval_id integer REFERENCES timezone_intervals (id) ON DELETE CASCADE,
	day_of_week varchar
);

CREATE TABLE timezone_controls (
	panel_id varchar,
	reader_number varchar,
	timezone_number varchar,
	start_mode varchar,
	end_mode varchar,
	access_point_mode_id varchar
);

-- persistReaderTimezone looks the existing row up when the insert hits the duplicate.
CREATE TABLE reader_timezones (
	id serial PRIMARY KEY,
	reader_id integer,
	reader_number varchar,
	timezone_number varchar,
	access_point_mode_id varchar,
	UNIQUE (reader_id, timezone_number)
);

-- deleteReaderTimezone and deletePanelTimezone remove only the reader_timezones rows; their
-- authorizations and access level links go with them. Duplicates are ignored on insert.
CREATE TABLE reader_timezone_authorizations (
	reader_timezone_id integer REFERENCES reader_timezones (id) ON DELETE CASCADE,
	authorization_id varchar,
	authorization_type varchar,
	UNIQUE (reader_timezone_id, authorization_id)
);

CREATE TABLE access_level_reader_timezones (
	access_level_id varchar,
	reader_timezone_id integer REFERENCES reader_timezones (id) ON DELETE CASCADE,
	UNIQUE (access_level_id, reader_timezone_id)
);

-- persistPanelAccessLevel ignores an access level that is already stored.
CREATE TABLE panel_access_levels (
	panel_id varchar,
	access_level_id varchar,
	UNIQUE (panel_id, access_level_id)
);

CREATE TABLE badges (
	id serial PRIMARY KEY,
	panel_id varchar,
	card_number varchar,
	card_extendedid varchar,
	pin varchar,
	activation_date timestamp,
	deactivation_date timestamp,
	issue_code varchar,
	use_extended_strike integer,
	comm_user_flag integer,
	dbo_user_flag integer,
	use_count integer
);

-- The badge deletion removes the badge users first but not the badge's access levels.
CREATE TABLE badge_access_levels (
	badge_id integer REFERENCES badges (id) ON DELETE CASCADE,
	access_level_id varchar
);

-- persistBadgeUsers skips a user already linked to the badge.
CREATE TABLE badge_users (
	badge_id integer,
	dsr_user_id varchar,
	card_format_id varchar,
	UNIQUE (badge_id, dsr_user_id)
);

-- insertUsersForAuth counts up an existing user and authorization pair instead of inserting it.
CREATE TABLE badge_user_auth (
	dsr_user_id varchar,
	dsr_auth_id varchar,
	user_auth_count integer,
	UNIQUE (dsr_user_id, dsr_auth_id)
);

CREATE TABLE cardholder (
	cardholder_id varchar,
	cardholder_fname varchar,
	cardholder_midname varchar,
	cardholder_lname varchar,
	cardholder_ssno varchar,
	cardholder_address varchar,
	cardholder_phone varchar,
	cardholder_email varchar,
	cardholder_title varchar,
	cardholder_ext varchar
);

-- badge_id holds the card number.
CREATE TABLE badge_cardholder (
	badge_id varchar,
	cardholder_id varchar
);
