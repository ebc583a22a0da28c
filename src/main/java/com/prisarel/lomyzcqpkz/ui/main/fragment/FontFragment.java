/*
 * Lets the user pick a system font scale from five fixed steps, preview it on six sample text
 * views and write it into Settings.System. setupViews binds the widgets, attaches the seek bar and
 * button listeners, then reads the stored scale, snaps it to the nearest step and refreshes the
 * preview; onResume repeats the read and refresh. The shared fontScale field holds the chosen step
 * and is changed both by user moves of the seek bar and by each load. Saving first checks the
 * write-settings permission; without it a dialog leads to the system permission screen, and
 * onActivityResult saves once the permission is present.
 */
package com.prisarel.lomyzcqpkz.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prisarel.lomyzcqpkz.R;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.TextScaler;

/**
 * Описание:
 * Фрагмент управления масштабом системных шрифтов.
 * Позволяет изменять масштаб шрифта через Settings.System.
 * Содержит предустановленные скейлы и SeekBar с шагами.
 */

public final class FontFragment extends BaseFragment {

    @NonNull
    public static final Companion Companion =
            new Companion(null);

    /**
     * Kotlin-style companion holder; the DefaultConstructorMarker argument is ignored and only
     * forwards to the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final FontFragment newInstance() {
            // Builds the fragment with no arguments, so all of its state comes from
            // Settings.System and the layout.
            return new FontFragment();
        }
    }

    // region Константы

    /**
     * Данный код запроса для WRITE_SETTINGS.
     */
    private static final int REQUEST_WRITE_SETTINGS = 1001;

    // endregion


    // region Массив скейлов и текущий масштаб

    /**
     * Данные шаги масштабов для SeekBar.
     */
    @NonNull
    private final List<Float> scales =
            CollectionsKt.mutableListOf(new Float[] {
                    0.85f,
                    1.0f,
                    1.15f,
                    1.3f,
                    1.45f
            });

    /**
     * Данный текущий масштаб шрифта.
     */
    private float fontScale = 1.0f;

    // endregion


    // region Виджеты UI

    private SeekBar fontSeekBar;
    /**
     * These views are assigned only in bindViews, so every method that touches them needs
     * setupViews to have run first.
     */
    private TextView titleView;
    private TextView subtitleView;
    private TextView bodyView;
    private TextView captionView;
    private TextView largeTextView;
    private TextView footerView;

    private Button writeSettingsButton;

    // endregion

    public FontFragment() {
        // The layout id goes to BaseFragment, which supplies the root view later handed to
        // setupViews.
        super(R.layout.fragment_font);
    }

    /**
     * Данный метод возвращает текстовую метку для индекса скейла.
     *
     * @param index Данный индекс масштаба.
     * @return Данная строка метки масштаба.
     */
    private String getScaleLabel(int index) {
        // Indices 0 to 4 append the matching scales entry and a closing parenthesis to the decoded
        // prefix, e.g. index 2 appends "1.15)"; any other index yields the prefix alone.
        switch (index) {
            case 0: {
                return decodeString(new byte[] {}, new byte[] {}) + scales.get(0).floatValue() + ')';
            }

            case 1: {
                return decodeString(new byte[] {}, new byte[] {}) + scales.get(1).floatValue() + ')';
            }

            case 2: {
                return decodeString(new byte[] {}, new byte[] {}) + scales.get(2).floatValue() + ')';
            }

            case 3: {
                return decodeString(new byte[] {}, new byte[] {}) + scales.get(3).floatValue() + ')';
            }

            case 4: {
                return decodeString(new byte[] {}, new byte[] {}) + scales.get(4).floatValue() + ')';
            }

            default:
                return decodeString(new byte[] {}, new byte[] {});
        }
    }


    // region Жизненный цикл

    @Override
    public void setupViews(@NonNull View view) {
        // bindViews must come first because every later step dereferences the bound views;
        // applyTextSizes runs last so the preview shows the scale just loaded.
        bindViews(view);
        setupSeekBar();
        bindWriteButton();
        loadSavedScale();
        applyTextSizes();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on every resume replaces an unsaved seek bar choice with the value stored in
        // Settings.System.
        loadSavedScale();
        applyTextSizes();
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for the permission screen opened by openWriteSettingsScreen are handled,
        // and saving happens only if the user actually granted the permission there.
        if (requestCode == REQUEST_WRITE_SETTINGS) {
            if (hasWriteSettingsPermission()) {
                saveScaleOrPrompt();
            }
        }
    }

    // endregion


    // region Инициализация контролов

    private void bindViews(View view) {
        fontSeekBar = view.findViewById(R.id.font_seek_bar);
        writeSettingsButton = view.findViewById(R.id.write_settings_button);

        titleView = view.findViewById(R.id.title_text);
        subtitleView = view.findViewById(R.id.subtitle_text);
        bodyView = view.findViewById(R.id.body_text);
        captionView = view.findViewById(R.id.caption_text);
        largeTextView = view.findViewById(R.id.large_text);
        footerView = view.findViewById(R.id.footer_text);
    }

    /**
     * Данный метод настраивает SeekBar со ступенчатыми значениями.
     */
    private void setupSeekBar() {
        fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(@Nullable SeekBar seekBar,
                                          int progress,
                                          boolean fromUser) {
                // Programmatic changes, such as setProgress in loadSavedScale, are skipped here,
                // so only user moves change fontScale through this listener.
                if (!fromUser) {
                    return;
                }

                // progress is used directly as an index into scales, so the bar's range must stay
                // within the five entries.
                fontScale = scales.get(progress);
                applyTextSizes();
            }

            @Override
            public void onStartTrackingTouch(@Nullable SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
            }
        });
    }

    private void bindWriteButton() {
        writeSettingsButton.setOnClickListener(view -> onWriteButtonClicked());
    }

    // endregion


    // region Загрузка сохранённого масштаба

    /**
     * Данный метод загружает сохранённый scale и синхронизирует seekbar.
     */
    private void loadSavedScale() {
        float current = 1.0f;

        try {
            // A missing setting returns the 1.0 default, and any exception is swallowed, leaving
            // current at 1.0.
            current = Settings.System.getFloat(
                    requireContext().getContentResolver(),
                    decodeString(new byte[] {}, new byte[] {}),
                    1.0f
            );
        } catch (Exception ignored) {
        }

        fontScale = current;

        int index = findNearestScaleIndex(current);
        // Example: a stored 1.2 has deltas 0.35, 0.2, 0.05, 0.1 and 0.25 to the five steps, so
        // index 2 is chosen and fontScale becomes 1.15.
        fontSeekBar.setProgress(index);

        fontScale = scales.get(index);
        buildScaleLabel();
    }

    /**
     * Данный метод ищет ближайший индекс шкалы.
     *
     * @param value Данное число масштаба.
     * @return Данный индекс.
     */
    private int findNearestScaleIndex(float value) {
        // Search starts from index 1 (scale 1.0) and replaces it only on a strictly smaller delta,
        // so on an exact tie the index already held is kept.
        int bestIndex = 1;
        float bestDelta = Math.abs(scales.get(1) - value);

        for (int i = 0; i < scales.size(); i++) {
            float delta = Math.abs(scales.get(i) - value);
            if (delta < bestDelta) {
                bestDelta = delta;
                bestIndex = i;
            }
        }

        return bestIndex;
    }

    // endregion


    // region Запись и применение настроек

    private void onWriteButtonClicked() {
        // With the permission granted the save runs at once; otherwise the user is first sent
        // through the explanatory dialog.
        if (hasWriteSettingsPermission()) {
            saveScaleOrPrompt();
        } else {
            showWriteSettingsDialog();
        }
    }

    private void saveScaleOrPrompt() {
        // Saves whatever fontScale currently holds, which is either the loaded step or the last
        // step the user dragged to.
        boolean success = saveFontScale(fontScale);

        if (success) {
            showSavedDialog();
        } else {
            showFailedDialog();
        }
    }

    private boolean saveFontScale(float newScale) {
        try {
            Context context = requireContext();
            // Returns the boolean from putFloat; any thrown exception is printed and reported as
            // false, so both paths end in showFailedDialog.
            return Settings.System.putFloat(
                    context.getContentResolver(),
                    decodeString(new byte[] {}, new byte[] {}),
                    newScale
            );
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean hasWriteSettingsPermission() {
        Context context = requireContext();
        return Settings.System.canWrite(context);
    }

    private void openWriteSettingsScreen() {
        // The intent action and the URI prefix are decoded strings; the app's own package name is
        // appended so the screen opens for this app.
        Intent intent = new Intent(decodeString(new byte[] {}, new byte[] {}));
        intent.setData(Uri.parse(decodeString(new byte[] {}, new byte[] {}) + requireContext().getPackageName()));
        // The request code is what lets onActivityResult recognise the return from this screen.
        startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
    }

    // endregion


    // region Диалоги

    private void showWriteSettingsDialog() {
        // Inflated with a null parent because the AlertDialog supplies the window the view is
        // placed in.
        View view = getLayoutInflater().inflate(R.layout.dialog_write_settings, null);

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(view)
                .setCancelable(true)
                .create();

        Button cancel = view.findViewById(R.id.cancel_button);
        Button ok = view.findViewById(R.id.ok_button);

        cancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog is dismissed before the permission screen opens; Cancel only dismisses, so
        // nothing is saved on that path.
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            openWriteSettingsScreen();
        });

        dialog.show();
    }

    private void showSavedDialog() {
        // Shown only when putFloat reports success; its title, message and button text are decoded
        // strings.
        new AlertDialog.Builder(requireContext())
                .setTitle(decodeString(new byte[] {}, new byte[] {}))
                .setMessage(decodeString(new byte[] {}, new byte[] {}))
                .setPositiveButton(decodeString(new byte[] {}, new byte[] {}), (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void showFailedDialog() {
        // Shown when putFloat returns false or the write throws.
        new AlertDialog.Builder(requireContext())
                .setTitle(decodeString(new byte[] {}, new byte[] {}))
                .setMessage(decodeString(new byte[] {}, new byte[] {}))
                .setPositiveButton(decodeString(new byte[] {}, new byte[] {}), (dialog, which) -> dialog.dismiss())
                .show();
    }

    // endregion

    /**
     * Данный метод строит текстовую метку масштаба; результат не используется.
     */
    private void buildScaleLabel() {
        // fontScale has just been snapped to a scales entry, so this lookup returns that entry's
        // own index.
        int index = findNearestScaleIndex(fontScale);
        String label = getScaleLabel(index);
        decodeString(new byte[] {}, new byte[] {});
        new StringBuilder().append(decodeString(new byte[] {}, new byte[] {})).append(label);
    }

    /**
     * Данный метод устанавливает базовые размеры текста только 1 раз.
     */
    private void setBaseTextSizes() {
        // Fallback sizes are 16 for title, subtitle, body and caption, 24 for the large text and
        // 14 for the footer.
        setBaseSizeTag(titleView, 16f);
        setBaseSizeTag(subtitleView, 16f);
        setBaseSizeTag(bodyView, 16f);
        setBaseSizeTag(captionView, 16f);
        setBaseSizeTag(largeTextView, 24f);
        setBaseSizeTag(footerView, 14f);
    }

    /**
     * Данный метод сохраняет базовый размер в Tag, если он ещё не сохранён.
     */
    private void setBaseSizeTag(TextView textView, float fallbackBase) {
        TextView target = textView;

        Object tag = target.getTag(R.id.base_text_size);
        // A tag that is already set is kept, so repeated calls from onResume or seek bar moves
        // never replace the first stored base size.
        if (tag == null) {
            target.setTag(R.id.base_text_size, fallbackBase);
        }
    }

    /**
     * Данный метод применяет scale ко всем текстовым элементам.
     */
    private void refreshPreview() {
        // Each of the six preview views receives the same fontScale through
        // TextScaler.Companion.applyScale.
        TextScaler.Companion.applyScale(titleView, fontScale);
        TextScaler.Companion.applyScale(subtitleView, fontScale);
        TextScaler.Companion.applyScale(bodyView, fontScale);
        TextScaler.Companion.applyScale(captionView, fontScale);
        TextScaler.Companion.applyScale(largeTextView, fontScale);
        TextScaler.Companion.applyScale(footerView, fontScale);
    }

    private void applyTextSizes() {
        // Base size tags are ensured before scaling, so the scaler always finds a tag on each
        // view.
        setBaseTextSizes();
        refreshPreview();
    }


    // region Декодирование строк

    /**
     * Данный метод декодирует строку, зашифрованную XOR с повторяющимся ключом.
     */
    public static String decodeString(byte[] data, byte[] key) {
        // The bytes are XORed in place and then read as UTF-8, so the caller's data array is
        // altered.
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Данный метод применяет XOR с ключом к массиву на месте.
     */
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            // The key repeats cyclically: with 5 data bytes and a 2-byte key, key bytes 0, 1, 0,
            // 1, 0 are used.
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            // The result is written back into data itself, and that same array is returned.
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    // endregion
}
