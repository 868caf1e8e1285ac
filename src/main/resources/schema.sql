-- The pledge database that LookupPledgesToBeWrittenOffDAO reads and the write-off service updates.
create table if not exists pledge (
	import_id varchar(50) primary key,
	pledge_type varchar(20) not null,
	balance numeric(12, 2) not null,
	due_date date not null,
	write_off_reason varchar(255)
);
