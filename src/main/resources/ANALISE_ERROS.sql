create table ANALISE_ERROS
(
	ERR_MODULO	varchar(100),
	ERR_CLASS	varchar(200),
	ERR_ERRO	blob sub_type text
);
