/*
 * Checks the tool screens under Robolectric. Each test builds one activity and sets inputs through
 * its binding or through views found by id. It then clicks buttons by id and reads the result back
 * from an output field, the latest toast, the clipboard or the next started intent.
 */
package com.example.myapplication.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.MainActivity;
import com.example.myapplication.card_caption.ActivityCardCaption;
import com.example.myapplication.waweb.WAWebActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void mainCardsOpenTheTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays run in parallel: cards[i] must open screens[i], so a new card needs its
        // screen added at the same index.
        int[] cards = {R.id.cardRepeater, R.id.cardFontEmoji, R.id.cardCaption, R.id.direct_chat, R.id.what_Web};
        Class<?>[] screens = {ActivityTextRepeater.class, ActivityFontToEmoji.class, ActivityCardCaption.class, DChatActivity.class, WAWebActivity.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the queue, so each pass of the loop sees
            // only the intent of its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void repeaterRepeatsOnNewLinesAndSendsToWhatsApp() {
        ActivityTextRepeater activity = Robolectric.buildActivity(ActivityTextRepeater.class).setup().get();
        // With both fields empty, the click only shows the prompt toast and writes no output.
        activity.findViewById(R.id.repeat_btn).performClick();
        assertEquals(activity.getString(R.string.txt_please_enter_your_message_and_counter), ShadowToast.getTextOfLatestToast());

        activity.binding.inputText.setText("abc");
        activity.binding.countInput.setText("3");
        activity.binding.newlineCheckBox.setChecked(true);
        activity.findViewById(R.id.repeat_btn).performClick();
        // Count 3 with the newline box checked puts a newline after every copy, the last one
        // included: "abc" + "\n" three times gives "abc\nabc\nabc\n".
        assertEquals("abc\nabc\nabc\n", activity.binding.outputText.getText().toString());

        activity.binding.countInput.setText("10000");
        activity.findViewById(R.id.repeat_btn).performClick();
        // The count is capped at 9999, so 10000 is refused with a toast rather than built.
        assertEquals("Please enter a number less than or equal to 9999", ShadowToast.getTextOfLatestToast());

        // The text to send comes from messageInput, not from the repeated output, and goes out as
        // EXTRA_TEXT on an intent bound to the WhatsApp package.
        activity.binding.messageInput.setText("hello");
        activity.findViewById(R.id.send_btn).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fontToEmojiDrawsWithTheAssetPatternsAndCopies() {
        ActivityFontToEmoji activity = Robolectric.buildActivity(ActivityFontToEmoji.class).setup().get();
        ((EditText) activity.binding.inputText).setText("Hi?");
        ((EditText) activity.binding.replacementText).setText("😀");
        activity.findViewById(R.id.convert_btn).performClick();
        String art = ((EditText) activity.binding.outputText).getText().toString();
        // Only pieces of the art are checked: the first rows of the first letter, and a later
        // stretch with a blank line between two characters. Elsewhere in these rows the
        // replacement emoji stands in for each mark of the asset pattern and spaces fill the gaps.
        assertTrue(art.startsWith(".\n😀   😀\n😀   😀\n😀😀😀😀😀"));
        assertTrue(art.contains(" 😀😀😀\n😀   😀\n  😀😀\n\n  😀"));

        activity.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy must put the exact output text on the clipboard as its first item.
        assertEquals(art, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.clear_btn).performClick();
        // The first click empties the output, and only the second click, on an empty field, shows
        // the "Empty string." toast.
        activity.findViewById(R.id.clear_btn).performClick();
        assertEquals("Empty string.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captionsPageCopyAndShare() {
        ActivityCardCaption activity = Robolectric.buildActivity(ActivityCardCaption.class).setup().get();
        ViewPager pager = (ViewPager) activity.binding.viewPager;
        activity.findViewById(R.id.next_btn).performClick();
        activity.findViewById(R.id.next_btn).performClick();
        activity.findViewById(R.id.prev_btn).performClick();
        // The pager starts at page 0. Next, next, then prev moves it 0 → 1 → 2 → 1.
        assertEquals(1, pager.getCurrentItem());

        activity.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy takes the "quoteText" of the quote on the current page, here index 1, so pager
        // position and quotes list must stay in step.
        assertEquals(activity.quotes.get(1).get("quoteText"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.share_btn).performClick();
        // Share sends the same quote text as EXTRA_TEXT.
        assertEquals(activity.quotes.get(1).get("quoteText"), shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void directChatNeedsANumberAndOpensWhatsApp() {
        DChatActivity activity = Robolectric.buildActivity(DChatActivity.class).setup().get();
        activity.findViewById(R.id.send_btn).performClick();
        // An empty phone field stops the send with a toast and starts nothing.
        assertEquals("Please enter a phone number", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.phoneInput)).setText("+1 555 0100");
        ((EditText) activity.findViewById(R.id.messageInput)).setText("hi there");
        activity.findViewById(R.id.send_btn).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        // The number keeps only its digits, so "+1 555 0100" becomes 15550100. The message is
        // percent-encoded, with its space written as %20.
        assertEquals("https://api.whatsapp.com/send?phone=15550100&text=hi%20there", chat.getDataString());

        activity.findViewById(R.id.pro_ic).performClick();
        // The pro icon on this screen opens the purchase screen.
        assertEquals(InAppPurchase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void whatsAppWebLoadsItsPage() {
        WAWebActivity activity = Robolectric.buildActivity(WAWebActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // Setup alone must load WAWebActivity.URL into the WebView; the test clicks nothing.
        assertEquals(WAWebActivity.URL, shadowOf(web).getLastLoadedUrl());
    }
}
