/*
 * Picks the Korean object particle 을/를, or the quoting form 이라는/라는, to put after a word. The
 * choice depends on whether the word's last character ends in a consonant sound. Hangul, Latin
 * letters and digits each use their own KoreanText test, and any other last character gets an
 * empty particle.
 */
package app.lib.base.util;

/**
 * <pre>
 * {@code
 * String objectParticle = KoreanParticle.of("words").withObjectParticle(); // words를
 * }
 * </pre>
 */
public class KoreanParticle {

	private KoreanText word;

	private KoreanParticle(String word) {
		this.word = new KoreanText(word);
	}

	/**
	 * An empty word makes every check throw, because each check reads the last character.
	 */
	public static KoreanParticle of(String word) {
		return new KoreanParticle(word);
	}

	public String objectParticle() {
		if (word.endsWithHangul()) { // 한글
			// A final consonant selects 을; for example, 책 takes 을 and 나무 takes 를.
			return word.hasFinalConsonant() ? "을" : "를";
		} else if (word.endsWithLatin()) { // 라틴
			return word.hasFinalConsonantSound() ? "을" : "를";
		} else if (word.endsWithDigit()) { // 숫자
			return word.isDigitWithConsonantSound() ? "을" : "를";
		}
		return "";
	}

	public String withObjectParticle() {
		return word.getText() + objectParticle();
	}

	public String topicParticle() {
		if (word.endsWithHangul()) { // 한글
			// This branch already ensures Hangul, so pickParticle's empty result for other
			// characters never applies here.
			return word.pickParticle("이라는", "라는");
		} else if (word.endsWithLatin()) { // 라틴
			return word.hasFinalConsonantSound() ? "이라는" : "라는";
		} else if (word.endsWithDigit()) { // 숫자
			return word.isDigitWithConsonantSound() ? "이라는" : "라는";
		}
		return "";
	}

	public String withTopicParticle() {
		return word.getText() + topicParticle();
	}

}
