#!/usr/bin/env python3
"""Makes the shipped databases src/main/assets/db/hanzi.db and db/hanzi_w.db: the tables every query
reads and a small sample (basic hanzi with their Korean readings, meanings, radicals and strokes,
the books that hold them, their radicals and compound words). Run from the project's root."""
import os, random, sqlite3

OUT = 'src/main/assets/db'

# character, main reading, readings, meaning (", "-separated), radical, strokes, etymology
HANZI = [
    ('一', '일', '일', '한', '一', 1, '지사'),
    ('二', '이', '이', '두', '二', 2, '지사'),
    ('三', '삼', '삼', '석', '一', 3, '지사'),
    ('四', '사', '사', '넉', '口', 5, None),
    ('五', '오', '오', '다섯', '二', 4, None),
    ('六', '륙', '륙, 육', '여섯', '八', 4, None),
    ('七', '칠', '칠', '일곱', '一', 2, None),
    ('八', '팔', '팔', '여덟', '八', 2, None),
    ('九', '구', '구', '아홉', '乙', 2, None),
    ('十', '십', '십', '열', '十', 2, '지사'),
    ('日', '일', '일', '날, 해', '日', 4, '상형'),
    ('月', '월', '월', '달', '月', 4, '상형'),
    ('火', '화', '화', '불', '火', 4, '상형'),
    ('水', '수', '수', '물', '水', 4, '상형'),
    ('木', '목', '목', '나무', '木', 4, '상형'),
    ('金', '금', '금, 김', '쇠, 성', '金', 8, None),
    ('土', '토', '토', '흙', '土', 3, '상형'),
    ('山', '산', '산', '메, 산', '山', 3, '상형'),
    ('人', '인', '인', '사람', '人', 2, '상형'),
    ('大', '대', '대', '큰', '大', 3, '상형'),
    ('小', '소', '소', '작을', '小', 3, None),
    ('中', '중', '중', '가운데', '丨', 4, '지사'),
    ('父', '부', '부', '아비', '父', 4, None),
    ('母', '모', '모', '어미', '毋', 5, None),
    ('女', '녀', '녀, 여', '계집, 여자', '女', 3, '상형'),
    ('子', '자', '자', '아들', '子', 3, '상형'),
    ('年', '년', '년, 연', '해', '干', 6, None),
    ('學', '학', '학', '배울', '子', 16, None),
    ('校', '교', '교', '학교', '木', 10, '형성'),
    ('國', '국', '국', '나라', '口', 11, None),
    ('門', '문', '문', '문', '門', 8, '상형'),
    ('生', '생', '생', '날', '生', 5, None),
    ('天', '천', '천', '하늘', '大', 4, None),
    ('地', '지', '지', '땅', '土', 6, '형성'),
    ('玄', '현', '현', '검을', '玄', 5, None),
    ('宇', '우', '우', '집', '宀', 6, '형성'),
    ('宙', '주', '주', '집', '宀', 8, '형성'),
]

# radical, meaning, title, other forms ("X|Y" or one form), strokes
BOOSU = [
    ('一', '한', '한 일', '', 1), ('二', '두', '두 이', '', 2), ('口', '입', '입 구', '', 3),
    ('八', '여덟', '여덟 팔', '', 2), ('乙', '새', '새 을', '乚', 1), ('十', '열', '열 십', '', 2),
    ('日', '날', '날 일', '', 4), ('月', '달', '달 월', '', 4), ('火', '불', '불 화', '灬', 4),
    ('水', '물', '물 수', '氵|氺', 4), ('木', '나무', '나무 목', '', 4), ('金', '쇠', '쇠 금', '', 8),
    ('土', '흙', '흙 토', '', 3), ('山', '메', '메 산', '', 3), ('人', '사람', '사람 인', '亻', 2),
    ('大', '큰', '큰 대', '', 3), ('小', '작을', '작을 소', '', 3), ('丨', '뚫을', '뚫을 곤', '', 1),
    ('父', '아비', '아비 부', '', 4), ('毋', '말', '말 무', '', 4), ('女', '계집', '계집 녀', '', 3),
    ('子', '아들', '아들 자', '', 3), ('干', '방패', '방패 간', '', 3), ('門', '문', '문 문', '', 8),
    ('生', '날', '날 생', '', 5), ('玄', '검을', '검을 현', '', 5), ('宀', '집', '집 면', '', 3),
]

# books: key (BookTitles), category, name; each with its characters in study order
BOOKS = [
    ('cheonja_01', 'cheonja', '천자문 1', '天地玄宇宙日月金生水'),
    ('edu_m', 'education', '중학교 기초 한자', '一二三四五六七八九十日月火水木金土山人大小中父母女子年學校國門生天地'),
    ('am_82', 'test_amoon', '8급', '一二三四五六七八九十日月火水木金土山人大小中父母女年學校國門生'),
    ('am_72', 'test_amoon', '7급', '子天地'),
]
CAT_WEIGHT = {'cheonja': 1, 'education': 2, 'test_amoon': 3}

# compound words: hanzi, meaning, Korean reading, civil-service flag
WORDS = [
    ('日月', '해와 달', '일월', 0), ('山水', '산과 물, 경치', '산수', 0), ('一生', '살아 있는 동안', '일생', 1),
    ('學校', '학생을 가르치는 기관', '학교', 0), ('學生', '배우는 사람', '학생', 0), ('父母', '아버지와 어머니', '부모', 1),
    ('女子', '여성인 사람', '여자', 0), ('子女', '아들과 딸', '자녀', 1), ('天地', '하늘과 땅', '천지', 0),
    ('大學', '고등 교육 기관', '대학', 0), ('中國', '나라 이름', '중국', 0), ('國土', '나라의 땅', '국토', 1),
    ('土地', '땅', '토지', 1), ('大門', '큰 문', '대문', 0), ('火山', '불을 뿜는 산', '화산', 0),
    ('水門', '물을 막거나 흘려 보내는 문', '수문', 0), ('年金', '해마다 받는 돈', '연금', 1),
    ('生日', '태어난 날', '생일', 0), ('人生', '사람의 삶', '인생', 1), ('大人', '어른', '대인', 0),
    ('中年', '마흔 안팎의 나이', '중년', 0), ('天子', '황제', '천자', 0), ('母國', '자기가 태어난 나라', '모국', 0),
    ('土木', '흙과 나무, 건설 공사', '토목', 1), ('三國', '세 나라', '삼국', 0), ('十月', '열째 달', '시월', 0),
    ('六月', '여섯째 달', '유월', 0), ('二十', '스물', '이십', 0), ('八十', '여든', '팔십', 0),
    ('九月', '아홉째 달', '구월', 0), ('七月', '일곱째 달', '칠월', 0), ('五月', '다섯째 달', '오월', 0),
    ('四月', '넷째 달', '사월', 0), ('小人', '키가 작은 사람, 아이', '소인', 0), ('宇宙', '온 세계, 모든 공간', '우주', 0),
    ('玄米', '겉껍질만 벗긴 쌀', '현미', 0), ('金門', '쇠로 만든 문', '금문', 0),
]
WORD_DB_VERSION = 1


def word_list(ids):
    """HanziList.word_list: "1|2|&3&4" with four or more words, else "1|2" ("1|" for one word)."""
    ids = [str(i) for i in ids]
    if len(ids) >= 4:
        return '|'.join(ids[:2]) + '|&' + '&'.join(ids[2:])
    return '|'.join(ids) + ('|' if len(ids) == 1 else '')


def make():
    os.makedirs(OUT, exist_ok=True)
    for name in ('hanzi.db', 'hanzi_w.db'):
        if os.path.exists(os.path.join(OUT, name)):
            os.remove(os.path.join(OUT, name))

    w = sqlite3.connect(os.path.join(OUT, 'hanzi_w.db'))
    w.execute('CREATE TABLE WordList (id INTEGER PRIMARY KEY, word_hanzi TEXT, word_mean TEXT, gongmu INTEGER, word_ko TEXT)')
    w.execute('CREATE TABLE Version (id INTEGER PRIMARY KEY, v INTEGER)')
    w.executemany('INSERT INTO WordList VALUES (?, ?, ?, ?, ?)',
                  [(i + 1, h, m, g, k) for i, (h, m, k, g) in enumerate(WORDS)])
    w.execute('INSERT INTO Version VALUES (1, ?)', (WORD_DB_VERSION,))
    w.execute('PRAGMA user_version = 1')
    w.commit()
    w.close()

    h = sqlite3.connect(os.path.join(OUT, 'hanzi.db'))
    h.execute('CREATE TABLE HanziList (id INTEGER PRIMARY KEY AUTOINCREMENT, main_sound TEXT, character TEXT, mean TEXT, '
              'sounds TEXT, parent TEXT, strokes INTEGER, pic_key TEXT, etymology TEXT, word_list TEXT, ctitle TEXT)')
    h.execute('CREATE TABLE BookList (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, cat_weight INTEGER, '
              'priority INTEGER, name TEXT, bookIdStr TEXT, db_section_no INTEGER)')
    h.execute('CREATE TABLE HanziCollection (id INTEGER PRIMARY KEY AUTOINCREMENT, refId INTEGER, bookRefId INTEGER, '
              'randomId INTEGER, seqId INTEGER)')
    h.execute('CREATE TABLE Boosu (id INTEGER PRIMARY KEY, character TEXT, mean TEXT, ctitle TEXT, form TEXT, '
              'etymology TEXT, strokes INTEGER)')
    h.execute('CREATE TABLE WordRef (id INTEGER PRIMARY KEY, wdb_ver INTEGER)')

    hanzi_ids = {}
    for i, (ch, main, sounds, mean, parent, strokes, ety) in enumerate(HANZI):
        ids = [n + 1 for n, word in enumerate(WORDS) if ch in word[0]]
        h.execute('INSERT INTO HanziList (id, main_sound, character, mean, sounds, parent, strokes, pic_key, etymology, '
                  'word_list, ctitle) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)',
                  (i + 1, main, ch, mean, sounds, parent, strokes, None, ety, word_list(ids),
                   mean.split(', ')[0] + ' ' + main))
        hanzi_ids[ch] = i + 1

    rnd = random.Random(3)
    for b, (key, cat, name, chars) in enumerate(BOOKS):
        book_id = b + 1
        h.execute('INSERT INTO BookList VALUES (?, ?, ?, ?, ?, ?, ?)',
                  (book_id, cat, CAT_WEIGHT[cat], book_id, name, key, book_id))
        for seq, ch in enumerate(chars):
            h.execute('INSERT INTO HanziCollection (refId, bookRefId, randomId, seqId) VALUES (?, ?, ?, ?)',
                      (hanzi_ids[ch], book_id, rnd.randrange(600000), seq + 1))

    h.executemany('INSERT INTO Boosu VALUES (?, ?, ?, ?, ?, ?, ?)',
                  [(i + 1, ch, mean, title, form, None, strokes) for i, (ch, mean, title, form, strokes) in enumerate(BOOSU)])
    h.execute('INSERT INTO WordRef VALUES (1, ?)', (WORD_DB_VERSION,))
    # the version HanziDatabase's open helper is at, so it neither creates nor upgrades the file
    h.execute('PRAGMA user_version = 3')
    h.commit()
    h.close()


if __name__ == '__main__':
    make()
