-- The prebuilt database shipped as src/main/assets/DamCartDB (see README):
--   rm -f src/main/assets/DamCartDB && sqlite3 src/main/assets/DamCartDB < db/DamCartDB.sql
-- Info, Fahli, FahliTest and Zayman are tables no code creates; the rest are MainActivity's own.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE Info (_id INTEGER PRIMARY KEY, IsActive INTEGER);
INSERT INTO Info (_id, IsActive) VALUES (1, 0);
CREATE TABLE Fahli (_id INTEGER PRIMARY KEY autoincrement, BodyNu nvarchar(50), Talghih nvarchar(50),
  Fahli nvarchar(50), ZaymanTest nvarchar(50), Zayman nvarchar(50), Doctor nvarchar(50), sperm nvarchar(50));
CREATE TABLE FahliTest (_id INTEGER PRIMARY KEY autoincrement, BodyNu nvarchar(50), Clock nvarchar(50),
  Clock6 nvarchar(50), Clock12 nvarchar(50), Date nvarchar(50), Date6 nvarchar(50), Date12 nvarchar(50));
CREATE TABLE Zayman (_id INTEGER PRIMARY KEY autoincrement, CID nvarchar(50));
CREATE TABLE DamCart (_id INTEGER PRIMARY KEY autoincrement, UID nvarchar(50), company nvarchar(50),
  tavoniNu nvarchar(50), gooshNu nvarchar(50), bodyNu nvarchar(50), feleziNu nvarchar(50), momFm nvarchar(50),
  father nvarchar(50), mom nvarchar(50), fatherGM nvarchar(50), momGM nvarchar(50), fatherGF nvarchar(50),
  momGF nvarchar(50), birthD nvarchar(50), birthW nvarchar(50), kholusP nvarchar(50), bimeNu nvarchar(50),
  bimeD nvarchar(50), class nvarchar(50), percent nvarchar(50), deleteD nvarchar(50), deleteC nvarchar(50),
  talghihN nvarchar(50), talghihD nvarchar(50), sperm nvarchar(50), expD nvarchar(50), expR nvarchar(50),
  zayeshP nvarchar(50), zayeshD nvarchar(50), openDays nvarchar(50), zayeshDist nvarchar(50),
  zaymanSt nvarchar(50), joftSt nvarchar(50), gosaleS nvarchar(50), gosaleF nvarchar(50),
  gosale1Nu nvarchar(50), gosale1W nvarchar(50), gosale2Nu nvarchar(50), gosale2W nvarchar(50),
  shirN nvarchar(50), shirD nvarchar(50), shir nvarchar(50), charbiP nvarchar(50), sematicCel nvarchar(50),
  khoshkD nvarchar(50), shirLast nvarchar(50), disc nvarchar(50), bimariD nvarchar(50), bimariT nvarchar(50),
  darmanDisc nvarchar(50), zayeshP1 nvarchar(50), zayeshP2 nvarchar(50), alarmtalghih nvarchar(50),
  galename nvarchar(50), golnu nvarchar(50), galenu nvarchar(50));
CREATE TABLE Abestan (_id INTEGER PRIMARY KEY);
CREATE TABLE Mosbat (_id INTEGER PRIMARY KEY);
CREATE TABLE CostHistory (_id INTEGER PRIMARY KEY autoincrement, Date nvarchar(50), KhorakCost nvarchar(50),
  DamCost nvarchar(50), Sarbesar nvarchar(50), TolidSood nvarchar(50), ShirCost nvarchar(50), Cost nvarchar(50));
CREATE TABLE Khoshk (_id INTEGER PRIMARY KEY, KhoshDate nvarchar(50));
