package app.lib.base.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the last character of a word to choose Korean particles. Every check throws
 * StringIndexOutOfBoundsException on empty text.
 */
public class KoreanText {

    /**
     * 종성 목록 (index 0은 종성 없음)
     */
    private static final String[] finalConsonants = {" ", "ㄱ", "ㄲ", "ㄳ", "ㄴ", "ㄵ", "ㄶ", "ㄷ",
            "ㄹ", "ㄺ", "ㄻ", "ㄼ", "ㄽ", "ㄾ", "ㄿ",
            "ㅀ", "ㅁ", "ㅂ", "ㅄ", "ㅅ", "ㅆ", "ㅇ",
            "ㅈ", "ㅊ", "ㅋ", "ㅌ", "ㅍ", "ㅎ"};
    private static int jongseongCount = 28;
    /**
     * A precomposed syllable is 0xAC00 + (initial * 21 + medial) * 28 + final, so 588 = 21 medial
     * vowels times 28 finals.
     */
    private static int syllablesPerInitial = 588;

	// 한글또는 영어 발음이 음소가 있는지 체크
	private static final String[] consonantSoundEndings 	= new String[]	{ "NG", "LE", "ME" };
	
	// 받침이 ㄴ, ㄹ,ㅌ, ㅅ 받침 처리
	private static final String[] noConsonantSoundEndings = new String[] 	{ "ND", "ED", "LT", "ST", "RD", "LD"};

	private static final String[] vowelSoundLetters 	= new String[] // phoneme
	{ "A", "a", "E", "e",
	  "F", "f", "G", "g",
	  "H", "h", "I", "i",
	  "J", "j", "O", "o",
	  "R", "r", "S", "s",
	  "U", "u", "V", "v",
	  "X", "x", "Y", "y",
	  "Z", "z" };

    private final String text;

    public KoreanText(String text) {
        this.text = text;
    }

    private char lastChar() {
    	// 마지막 글자 리턴
        return text.charAt(text.length() - 1);
    }

    /**
     * Only meaningful for U+AC00 to U+D7A3. For example '각' is 0xAC01, offset 1, giving initial 0,
     * medial 0 and final index 1 (ㄱ).
     */
    private int jongseongIndex() {
        // 'Ac00 = 가'
        int jamo = lastChar() - '\uac00';
        int initialSound = jamo / syllablesPerInitial;
        jamo -= (initialSound * syllablesPerInitial);
        int medialVowel = jamo / jongseongCount;
        jamo -= (medialVowel * jongseongCount);
        return jamo;
    }

    public String getText() {
        return text;
    }

    /**
     * '이' 종성 한글자 유무로 분기
     *
     * @param thenValue 한글자가 있을 때
     * @param elseValue 한글자가 없을 때
     * @return thenValue or elseValue
     */
    public String pickParticle(String thenValue, String elseValue) {
    	// 마직막 글자
        char lastChar = text.charAt(text.length() - 1);
        // 한글이 아니면 처리 안함
        if (lastChar < '\uac00' || lastChar > '\uD7a3') {
            return "";
        }
    	// 종성 글자 분기, 
        return ((lastChar - '\uac00') % jongseongCount) > 0 ? thenValue : elseValue;
    }

    /**
     * 마지막 글자가 [0,1,2,3,4,5,6,7,8,9] 안에 있는지 알려줍니다.
     *
     * @return true or false
     */
    public boolean endsWithDigit() {
    	// 마지막 글자
        char lastChar = lastChar();
        return '0' <= lastChar && lastChar <= '9';
    }

    /**
     * 마지막 글자가 [A-Za-z] 중에 있는지 알려줍니다.
     *
     * @return true or false
     */
    public boolean endsWithLatin() {
    	// 마지막 글자
        char lastChar = lastChar();
        return 'A' <= lastChar && lastChar <= 'Z' || 'a' <= lastChar && lastChar <= 'z';
    }

    /**
     * 마지막 글자가 한글인지 알려줍니다.
     * 
     * @return true or false
     */
    public boolean endsWithHangul() 
    {
    	// 마지막 글자
        char lastChar = lastChar();
        return lastChar >= '\uac00' && lastChar <= '\uD7a3';
    }

    /**
     * 마지막 글자가 받침 소리로 끝나는지 알려줍니다.
     * 발음을 기준으로 동작합니다.
     *
     * @return 조음: true, 모음: false
     */
    public boolean hasFinalConsonantSound() {

    	// Two-letter endings override the single-letter rule. "song" ends in "NG" and counts as a
    	// consonant sound, while "band" ends in "ND" and counts as none.
    	if(text.length() >= 2) {
	    	// 마지막 두 글자로 판단
	    	int length = text.length();
	    	String subStr = text.substring(length - 2, text.length());
	    	
	    	for(String str : consonantSoundEndings) {
	    		if(subStr.toUpperCase().equals(str)) {
	    			return true;
	    		}
    		}
	    	
	    	for(String str : noConsonantSoundEndings) {
	    		if(subStr.toUpperCase().equals(str)) {
	    			return false;
	    		}
    		}
    	}
    	
    	String finalChar = text.substring(text.length()-1, text.length());
    	
    	// vowelSoundLetters holds the vowels and letters such as F, S and X. A last character not in
    	// it, a digit included, counts as a consonant sound.
    	List<String> vowels = new ArrayList<String>(Arrays.asList(vowelSoundLetters));
    	
        return vowels.contains(finalChar) == false;
    }
    
    public enum Digit {
		ZERO('0'),
		ONE('1'),
    	TWO('2'),
    	THREE('3'),
    	FOUR('4'),
    	FIVE('5'),
    	SIX('6'),
    	SEVEN('7'),
    	EIGHT('8'),
    	NINE('9');
		
		private char value;
		
		private Digit(char chr) {
			value = chr;
		}
		
		/**
		 * Returns null for any character that is not an ASCII digit.
		 */
		public static Digit fromChar(char chr) {
			
			for(Digit digit : Digit.values()) {
				if(digit.value == chr) {
					return digit;
				}
			}
			
			return null;
					
		}
		
	};
	
	public boolean isDigitWithConsonantSound() {
		char chr = lastChar();
		
		// Switching on null throws NullPointerException, so callers check endsWithDigit first, as
		// KoreanParticle does. 0, 1, 3, 6, 7 and 8 read as 영, 일, 삼, 육, 칠 and 팔, all with a final
		// consonant.
		switch (Digit.fromChar(chr)) {
			case ZERO:
			case ONE:
			case THREE:
			case SIX:
			case SEVEN:
			case EIGHT:
				// 받침 유
				return true;
			default:
				// 받침 무
				return false;
		}
		
	}

    /**
     * 마지막 글자에 종성이 있는지 알려줍니다.
     *
     * @return true or false
     */
    public boolean hasFinalConsonant() {
        // 초성 중성 제외한 종성만
        int final_index = jongseongIndex();
        // 종선 없는 것 (index 0이 공백임)
        return !finalConsonants[final_index].equals(" ");
    }
}
