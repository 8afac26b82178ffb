/*
 * Runs one board of the block-sorting game. initialize builds the 42 blocks, the eight columns,
 * the corner buttons, the labels and the menu. loadLevel deals a BoardSpec's board through
 * TowerBoard into the columns and lays them out. Moves are pushed by addMove, and checkWin hands
 * the best, the move count and the board number to the board screen once every column is complete.
 * Hints walk level.parseEntry by solutionIndex while solving is set. Each frame, onReady starts
 * any pending game, updates the tracker and labels, and draws the scrolling background under the
 * stage.
 */
package com.evlafen.towers.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextBounds;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButtonStyle;

import com.evlafen.towers.Assets;
import com.evlafen.towers.Block;
import com.evlafen.towers.Column;
import com.evlafen.towers.StackMove;
import com.evlafen.towers.TowerBoard;
import com.evlafen.towers.TowersGame;
import com.evlafen.towers.store.BoardSpec;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import tracking.core.Tracker;
import tracking.core.TrackerSetup;

/**
 * Game screen with eight columns, a menu overlay, an undo history and step-by-step solution hints.
 * Call initialize before layout, and load a level before showMenu.
 */
public final class PlayScreen extends BaseScreen {

	// the background will pan this many pixels per second
	public static float scrollSpeed = 20f;

	// when set, a new game is started on the next frame
	public boolean pendingNewGame = false;

	// the amount that the background has been scrolled in pixels
	private float scrollOffset = 0f;

	// the progress through the solution and whether the solution is being shown
	int solutionIndex = 0;
	/**
	 * Read by checkMove, continueSolution and checkWin; loadLevel and a wrong hinted move clear
	 * it.
	 */
	boolean solving = false;

	// whether the overlay menu is shown
	private boolean menuVisible = false;

	/**
	 * Reset to zero on each rebuild. layoutMenu uses it to size the button stack, so it must match
	 * the buttons actually added.
	 */
	private int buttonCount = 0;

	// the size of the top buttons, the space at the bottom of the screen, and the
	// spacings between the elements
	public float margin = 0f;
	public float topMargin = 0f;
	public float spacing = 0f;
	/**
	 * Read by availableHeight, layoutTowers and getRequiredHeight; layout does not set it.
	 */
	public float innerSpacing = 0f;

	// the towers of the hinted solution move and a container for the moves. This
	// is used for either undoing the moves or scoring the final solution.
	public Column firstSelected;
	public Column secondSelected;
	/**
	 * Newest move first, because addMove uses addFirst and undo polls the head. Its size is the
	 * move count shown and scored.
	 */
	LinkedList<StackMove> moveHistory;

	/**
	 * Six colours times seven sizes gives 42 blocks, created once. loadLevel reuses them by key
	 * rather than creating new ones.
	 */
	private HashMap<Integer,Block> disksById;
	/**
	 * Shared with every Column built in initialize; onReady updates it each frame and checkWin
	 * stops it.
	 */
	private Tracker tracker;

	private Button undoButton;
	private Button boardInfoButton;
	/**
	 * Index i is tower i. Solution entries number towers from 1, so entry n maps to towers[n - 1].
	 */
	private Column[] towers;

	/**
	 * Null until the first loadLevel. updateLabels copes with null, but showMenu, restartGame and
	 * checkWin read it directly.
	 */
	private BoardSpec level;

	// and finally, the texture atlas regions for both the background and the tiles
	private TextureRegion[] ballTextures;
	private TextureRegion background;

	private TextureRegion menuBackgroundTexture;
	private TextureRegion undoTexture;
	private TextureRegion boardInfoTexture;

	private Group menuGroup;
	private Image menuBackdrop;
	private TextButton resumeButton;
	private TextButton newGameButton;
	private TextButton restartButton;
	private TextButton solutionButton;
	private TextButton upgradeButton;
	private TextButton rateButton;
	private TextButton moreGamesButton;

	private Label boardLabel;
	private Label movesLabel;
	private Label bestLabel;

	private BitmapFont font;


	public PlayScreen(TowersGame game) {
		super (game);
	}

	/**
	 * TowersGame.initialize calls this after the assets load.
	 */
	public final void initialize() {
		// All eight textures are loaded, but only the first six colour blocks. Textures 2 and 3
		// also serve as the button faces.
		ballTextures = new TextureRegion[8];
		ballTextures[0] = resources.getTexture(Assets.block1);
		ballTextures[1] = resources.getTexture(Assets.block2);
		ballTextures[2] = resources.getTexture(Assets.block3);
		ballTextures[3] = resources.getTexture(Assets.block4);
		ballTextures[4] = resources.getTexture(Assets.block5);
		ballTextures[5] = resources.getTexture(Assets.block6);
		ballTextures[6] = resources.getTexture(Assets.block7);
		ballTextures[7] = resources.getTexture(Assets.block8);
		background = resources.getTexture(Assets.clouds);

		menuBackgroundTexture = resources.getTexture(Assets.menuOverlay);
		undoTexture = resources.getTexture(Assets.undoButton);
		boardInfoTexture = resources.getTexture(Assets.menuButton);

		// create the tracker and set it up
		tracker = new Tracker();
		TrackerSetup.init();

		// create eight tower groups
		towers = new Column[8];

		for (int i = 0; i < 8; i++) {
			// Every column gets the same tracker.
			Column column = new Column(this, tracker);
			stage.a(column);
			towers[i] = column;
		}

		disksById = new HashMap<Integer,Block>();
		// Only colours 0 to 5 exist, so at start towers 6 and 7 are empty and the others hold
		// seven blocks each.
		for (int color = 0; color < 6; color++) {
			NinePatch region = new NinePatch(ballTextures[color]);
			for (int size = 1; size <= 7; size++) {
				// Keys come from Block.makeKey, the same call TowerBoard uses, so loadLevel can
				// find these blocks by the dealt keys.
				int key = Block.makeKey(color, size);
				Block disk = new Block(key, size, region);
				this.disksById.put(key, disk);

				// Colour c's blocks go to tower c in size order 1 to 7; the first loadLevel
				// replaces this arrangement.
				towers[color].addBlock(disk);
				stage.a(disk);
			}
		}

		undoButton = new Button(undoTexture);
		undoButton.a(new UndoListener(this));
		undoButton.touchable = true;
		stage.a(undoButton);

		// board info button that opens the menu
		boardInfoButton = new Button(boardInfoTexture);
		boardInfoButton.a(new BoardInfoListener(this));
		boardInfoButton.touchable = true;
		stage.a(boardInfoButton);

		// the list of undo operations
		moveHistory = new LinkedList<StackMove>();

		// fonts and labels
		font = resources.getWhiteFont();
		font.getLineHeight();

		// Each template keeps its {moves} placeholder until updateLabels fills it in.
		bestLabel = createLabel("Best {moves}");
		stage.a(bestLabel);

		movesLabel = createLabel("Moves {moves}");
		stage.a(movesLabel);

		// Needs font and the textures above, so it must stay last.
		rebuildMenu();
	}

	/**
	 * Called by initialize, onCreate and onDispose. Each call resets buttonCount, then adds a
	 * fresh set of buttons and a new boardLabel.
	 */
	private void rebuildMenu() {
		// menu as group
		buttonCount = 0;

		// Only the first build creates the group and backdrop; later builds take the group off the
		// stage and reuse both objects.
		if (menuGroup == null) {
			menuGroup = new Group();
			menuBackdrop = new Image(menuBackgroundTexture);
		} else {
			stage.b(menuGroup);
			menuGroup.h();
		}

		// The backdrop is added ahead of every button.
		stage.a(menuGroup);
		menuGroup.a(menuBackdrop);

		// the listeners are used to handle the option menu elements

		ResumeListener resumeListener = new ResumeListener(this);
		// layoutMenu gives the first button added the largest offset, so this adding order is the
		// stacking order.
		resumeButton = createButton("Resume", "buttonResume");
		resumeButton.a(resumeListener);
		buttonCount += 1;
		menuGroup.a(resumeButton);

		RestartListener restartListener = new RestartListener(this);
		restartButton = createButton("Restart", "buttonRestart");
		restartButton.a(restartListener);
		buttonCount += 1;
		menuGroup.a(restartButton);

		MenuNewGameListener newGameListener = new MenuNewGameListener(this);
		newGameButton = createButton("New Game", "buttonNewGame");
		newGameButton.a(newGameListener);
		buttonCount += 1;
		menuGroup.a(newGameButton);

		SolutionListener solutionListener = new SolutionListener(this);
		solutionButton = createButton("Solution", "buttonSolution");
		solutionButton.a(solutionListener);
		buttonCount += 1;
		menuGroup.a(solutionButton);

		// Upgrade is optional and Rate or More Games is always added, so the menu holds 5 or 6
		// buttons.
		if (!app.game.isPurchased()) {
			// isPurchased is read only at build time, so the menu changes only on the next
			// rebuildMenu.
			MenuUpgradeListener upgradeListener = new MenuUpgradeListener(this);
			upgradeButton = createButton("Upgrade", "buttonUpgrade");
			upgradeButton.a(upgradeListener);
			buttonCount += 1;
			menuGroup.a(upgradeButton);
		}

		// Rate gives way to More Games once isAppRated is true.
		if (!app.game.isAppRated()) {
			MenuRateListener rateListener = new MenuRateListener(this);
			rateButton = createButton("Rate", "buttonRate");
			rateButton.a(rateListener);
			buttonCount += 1;
			menuGroup.a(rateButton);
		} else {
			MoreGamesListener moreGamesListener = new MoreGamesListener(this);
			moreGamesButton = createButton("More Games", "buttonMoreGames");
			moreGamesButton.a(moreGamesListener);
			buttonCount += 1;
			menuGroup.a(moreGamesButton);
		}

		// finally, the references to the data labels
		LabelStyle labelStyle = new LabelStyle(font, Color.a);
		// This label is not made by createButton, so layoutMenu's "button" filter skips it.
		// showMenu places it instead.
		boardLabel = new Label("Board {board}", labelStyle);
		menuGroup.a(boardLabel);

		// The menu starts hidden.
		hideMenu();
	}

	private TextButton createButton(
			String caption,
			String name
	) {
		BitmapFont font = resources.getWhiteFont();
		// Every button gets new NinePatch objects over textures 2 and 3. Every name rebuildMenu
		// passes contains "button", which is the text layoutMenu filters on.
		NinePatch upRegion = new NinePatch(ballTextures[2]);
		NinePatch downRegion = new NinePatch(ballTextures[3]);

		TextButtonStyle style = new TextButtonStyle(
				upRegion,
				downRegion,
				font,
				Color.b,
				Color.b
		);

		return new TextButton(caption, style, name);
	}

	private Label createLabel(String template) {
		LabelStyle style = new LabelStyle(font, Color.a);
		return new Label(template, style);
	}

	final void showMenu() {
		// Repeated calls do nothing. Needs a loaded level, because level is read here.
		if (menuVisible) return;

		// update level label
		String text = "Board {board}".replace("{board}", String.valueOf(level.getNumber()));
		// The template is a literal, so each call fills {board} again with the number of the level
		// loaded now.
		boardLabel.a(text);
		boardLabel.e = 20;
		boardLabel.f = 20;

		stage.a(menuGroup);
		menuVisible = true;
	}

	/**
	 * This also ends every rebuildMenu, so a rebuilt menu starts with menuVisible false.
	 */
	final void hideMenu() {
		menuGroup.e_();
		menuVisible = false;
	}

	@Override
	public final boolean onBackPressed(int keyCode) {
		// 4 is the back key, 82 the menu key
		boolean backPressed = keyCode == 4;
		boolean menuPressed = keyCode == 82;

		// The menu key toggles the menu. Back first opens the menu and exits only when it is
		// already shown. Other keys return false.
		if (menuPressed) {
			if (menuVisible) {
				hideMenu();
			} else {
				showMenu();
			}

		} else if (backPressed) {
			if (!menuVisible) {
				showMenu();
			} else {
				app.game.requestExit();
			}
		}

		// True tells the caller the key was handled; both keys count as handled whatever the menu
		// did.
		return backPressed || menuPressed;
	}

	public final boolean isMenuVisible() {
		return menuVisible;
	}

	/**
	 * Tallest column times one row plus its 1 pixel gap, plus margins. For example, 600 available
	 * gives rows of 50, so 7 blocks take 357.
	 */
	public final float getRequiredHeight() {
		// Scans every tower; when all towers are empty the result is topMargin plus 2
		// innerSpacing.
		int maxHeight = 0;
		for (Column column : towers) {
			if (column.getBlockCount() > maxHeight) {
				maxHeight = column.getBlockCount();
			}
		}

		// Relies on the margins set by the last layout call.
		float availableHeight = availableHeight(stage.e());
		return topMargin + maxHeight * (availableHeight / 12f + 1f) + 2f * innerSpacing;
	}

	// lays out the towers, the menu, the corner buttons and the labels for the
	// given screen size
	@Override
	public final void layout(int width, int height) {
		// Integer division, so height 805 gives margin 80, spacing about 13.3 and topMargin 40.
		margin = height / 10;
		spacing = margin / 6f;
		topMargin = height / 20;

		// availableHeight reads margin, spacing and topMargin, so these two calls come after them.
		layoutTowers(width, height);
		layoutMenu(width, height);

		undoButton.g_2 = margin;
		undoButton.h_2 = margin;
		// Undo sits in the top-right corner and board info in the top-left corner.
		undoButton.e = stage.d() - margin - spacing;
		undoButton.f = stage.e() - margin - spacing;

		boardInfoButton.g_2 = margin;
		boardInfoButton.h_2 = margin;
		boardInfoButton.e = spacing;
		boardInfoButton.f = stage.e() - margin - spacing;

		updateLabels();
	}

	private float availableHeight(float screenHeight) {
		// For height 805 with innerSpacing 0 this gives 805 - 80 - 26.67 - 40 = 658.33, so
		// layoutTowers makes rows of about 54.86.
		return screenHeight - margin - spacing * 2f - topMargin - innerSpacing * 2f;
	}

	private void layoutTowers(float width, float height) {
		float middlePadding = 5f;
		// Width 800 gives (800 - 45) / 8 = 94.375 per tower. The block step is then (94.375 - 20)
		// / 7 = 10.625, so a size-7 block fills the slot.
		float outerSpacing = (width - middlePadding * 9) / 8f;

		// the towers span the entire width of the screen. a block is 20 pixels wide
		// plus a seventh of the remaining tower width for each step of its size.
		float blockPadding = 20f;
		float blockWidth = (outerSpacing - blockPadding) / 7f;

		// the block height of a tower, without padding. the vertical space between
		// the top buttons and the bottom margin is split into 12 rows.
		float blockHeight = availableHeight(height) / 12f;

		// vertical translation
		float offsetY = topMargin + innerSpacing * 2f;

		// offsetY is the same for every tower, so the last block of each tower gets the same base
		// offset.
		Column tower;
		for (int i = 0; i < 8; i++) {
			tower = towers[i];
			// Equals outerSpacing plus the 5 pixel padding.
			tower.g_2 = blockPadding + blockWidth * 7f + middlePadding;
			tower.h_2 = stage.e();
			tower.f = 0f;
			// Tower i gets i times its g_2 plus 2.5. At width 800, g_2 is 99.375, so tower 7 gets
			// 698.125.
			tower.e = i * tower.g_2 + middlePadding / 2f;

			// iterate through each block and position it, centered in its tower
			Block block;
			for (int j = 0; j < tower.getBlockCount(); j++) {
				block = towers[i].getBlock(j);
				block.h_2 = blockHeight;
				// At width 800 a size-3 block gets 20 + 3 * 10.625 = 51.875, and a size-1 block
				// gets 30.625.
				block.g_2 = blockPadding + blockWidth * block.getSize();
				// A size-3 block in tower 0 gets (94.375 - 51.875) / 2 + 0 + 5 = 26.25.
				float deltaX = middlePadding * (float) (i + 1);
				// Slot i starts at i * outerSpacing + 5 * (i + 1). The block is centred in that
				// slot.
				block.setOffsetX((outerSpacing - block.g_2) / 2f + ((float) i * outerSpacing + deltaX));
				// Block 0 gets the largest offset and the last block sits at offsetY. Rows are 1
				// pixel apart.
				block.setOffsetY(offsetY + (float) (tower.getBlockCount() - j - 1) * (block.h_2 + 1f));
			}
		}
	}

	/**
	 * Never returns null. Positions left of zero map to the first tower and unmatched positions to
	 * the last. Each hit area reaches 5 pixels further left, and the first match wins.
	 */
	public final Column towerAt(float x) {
		if (x < 0f) {
			return towers[0];
		}

		for (Column column : towers) {
			if (x > column.e - 5f && x < column.e + column.g_2) {
				return column;
			}
		}

		return towers[towers.length - 1];
	}

	/**
	 * Uses the exact bounds without the 5 pixel extension, so a position can select a tower here
	 * yet not be highlighted.
	 */
	public final void highlightTowerAt(float x) {
		Column tower;
		for (int i = 0; i < towers.length; i++) {
			tower = towers[i];
			if (x > tower.e && x < tower.e + tower.g_2) {
				tower.setSelected();
			} else {
				tower.clearSelected();
			}
		}
	}

	/**
	 * Clears the selection mark on all eight towers, whether it was set or not.
	 */
	public final void resetTowerSelection() {
		for (Column tower : towers) {
			tower.clearSelected();
		}
	}

	/**
	 * Calls clearFeedback on every tower; loadLevel runs it together with resetTowerSelection
	 * before dealing.
	 */
	public final void refreshTowers() {
		for (Column tower : towers) {
			tower.clearFeedback();
		}
	}

	private void layoutMenu(int width, int height) {
		// The backdrop gets the full width and height passed in.
		menuBackdrop.g_2 = width;
		menuBackdrop.h_2 = height;

		// the buttons are stacked from top to bottom, centered vertically and within
		// the left half of the screen
		List<Actor> children = menuGroup.g();

		// the button size is given by the size of the caption "More Games" and a
		// padding of 2 / 5th of the height of the text on each side
		TextBounds labelSize = font.getBounds("More Games");
		// For text measuring 200 by 30 the padding is 12, the button 224 by 54, the gap 21.6 and
		// each step 75.6.
		float labelPadding = labelSize.b * 2f / 5f;
		float buttonWidth = labelSize.a + labelPadding * 2f;
		float buttonHeight = labelSize.b + labelPadding * 2f;

		// the extra space between two buttons is 2 / 5th of the button height
		float extraSpace = buttonHeight * 2f / 5f;
		float buttonSpacing = buttonHeight + extraSpace;

		// Integer division: width 801 gives 400, and the buttons are centred in that half.
		float innerWidth = width / 2;
		// Buttons 224 wide in a half of 400 get (400 - 224) / 2 = 88.
		float leftMargin = (innerWidth - buttonWidth) / 2f;
		// Six such buttons span 6 * 54 + 5 * 21.6 = 432 and are centred vertically.
		float totalHeight = buttonHeight * buttonCount + extraSpace * (buttonCount - 1);
		// Height 600 with six buttons gives (600 - 432) / 2 = 84.
		float offsetY = (height - totalHeight) / 2f;

		// while looping the elements, translate down for each rendered button
		float deltaY = buttonSpacing * (buttonCount - 1);
		// With six buttons deltaY starts at 5 * 75.6 = 378, so the first button gets 84 + 378 =
		// 462 and the last gets 84.
		for (Actor child : children) {
			// Children with no name, or whose name lacks "button", keep whatever placement they
			// have.
			if (child.name == null) continue;
			if (child.name.indexOf("button") < 0) continue;

			child.g_2 = buttonWidth;
			child.h_2 = buttonHeight;
			child.e = leftMargin;
			child.f = offsetY + deltaY;
			deltaY -= buttonSpacing;
		}
	}

	/**
	 * Runs every frame from onReady and after each layout, so the move count follows moveHistory
	 * with no other calls.
	 */
	private void updateLabels() {
		int moves = moveHistory.size();
		String bestTemplate = "Best {moves}";
		// Shows 0 until a level is loaded.
		String bestValue = String.valueOf(level != null ? level.getBestMoves() : 0);
		String best = bestTemplate.replace("{moves}", bestValue);

		String movesTemplate = "Moves {moves}";
		String movesValue = String.valueOf(moves);
		String moveText = movesTemplate.replace("{moves}", movesValue);

		// set text and position
		bestLabel.a(best);
		bestLabel.h_2 = margin;
		bestLabel.e = boardInfoButton.g_2 + spacing * 2f;
		bestLabel.f = stage.e() - margin - spacing;

		// set text and calculate the layout right-alignment
		movesLabel.a(moveText);
		// Measured so the label's right edge ends two spacings left of the undo button.
		TextBounds bounds = font.getBounds(movesLabel.j());

		movesLabel.h_2 = margin;
		movesLabel.e = stage.d() - undoButton.g_2 - spacing * 2f - bounds.a;
		movesLabel.f = stage.e() - margin - spacing;
	}

	@Override
	public final void onReady() {
		// a requested new game is started on the next frame
		if (pendingNewGame) {
			// Cleared before starting so each request starts exactly one game.
			pendingNewGame = false;
			startNewGame();
		}

		// The tracker shared with the columns advances once per frame.
		tracker.update();

		updateLabels();

		// the background scrolls to the right and wraps around at the screen width
		batch.a();
		float offset = scrollSpeed * Gdx.graphics.getDeltaTime();
		// At scrollSpeed 20 and a 0.016 s frame, each frame adds 0.32, so a width of 800 is passed
		// after about 40 seconds.
		scrollOffset += offset;

		// Resets to zero instead of subtracting the width, so any overshoot past the width is
		// dropped.
		if (scrollOffset > stage.d()) {
			scrollOffset = 0f;
		}

		// draw the background twice, side by side, so that the wrap is seamless
		batch.a(
				background,
				scrollOffset - stage.d(),
				0f,
				stage.d(),
				stage.e()
		);

		// With offset 300 and width 800, the two copies start at -500 and 300.
		batch.a(
				background,
				scrollOffset,
				0f,
				stage.d(),
				stage.e()
		);

		batch.b();
		// The stage, with its towers, buttons, labels and menu, is drawn over the background.
		stage.draw();
	}

	@Override
	public final void onCreate() {
		// rebuildMenu reads isPurchased and isAppRated, so rebuilding here picks up a purchase or
		// rating made since the last build.
		rebuildMenu();
	}

	@Override
	public final void onResume() {
		// Resuming always opens the menu; if it is already shown, showMenu returns at once.
		showMenu();
	}

	@Override
	public final void onPause() {

	}

	@Override
	public final void onDispose() {
		rebuildMenu();
		layoutMenu((int) stage.d(), (int) stage.e());
	}

	public final void addMove(StackMove move) {
		moveHistory.addFirst(move);
	}

	@Override
	public final String toString() {
		String result = "";
		for (Column tower : towers) {
			// With three towers written a, b and c this builds a|b|c|, which is trimmed to a|b|c.
			result += tower.toString() + "|";
		}

		// Drops the trailing separator. Eight towers always give a non-empty string.
		return result.substring(0, result.length() - 1);
	}

	// shows the result once every tower is complete
	public final void checkWin() {
		// The first incomplete column ends the scan.
		boolean won = true;
		for (Column column : towers) {
			if (!column.isComplete()) {
				won = false;
				break;
			}
		}

		if (won) {
			// Wins reached while solving are not logged as Game Won.
			if (!solving) {
				// the distance from the goal is gathered but not sent along
				int moves = moveHistory.size();
				// For example, 25 moves against a best of 20 gives 5.
				int distance = moves - level.getBestMoves();

				Map<String, String> data = new HashMap<String, String>();
				data.put("Distance from Goal", String.valueOf(distance));
				app.game.logEvent("Game Won");
			}

			// The board screen takes over the background scroll where this one stopped.
			app.getBoardScreen().setScrollOffset(scrollOffset);
			tracker.stop();

			// Arguments are the best, the moves made and the board number.
			app.showBoard(level.getBestMoves(), moveHistory.size(), level.getNumber());
		}
	}

	/**
	 * Lets another screen hand over its background position.
	 */
	public final void setScrollOffset(float scrollOffset) {
		this.scrollOffset = scrollOffset;
	}

	final void startNewGame() {
		app.game.logEvent("New Game");

		// BoardSpec.randomBoard picks the board, and showInterstitial may then leave this screen.
		loadLevel(BoardSpec.randomBoard());
		showInterstitial();
	}

	// resets the game with the same level
	public final void restartGame() {
		app.game.logEvent("Game Restarted");

		// Reloads the current BoardSpec, so a level must already be loaded.
		loadLevel(this.level);
		showInterstitial();
	}

	public final void solveGame() {
		app.game.logEvent("Solution Started");

		// The same reload as restartGame, under a different logged event.
		loadLevel(this.level);
		showInterstitial();
	}

	// called after a board was started, restarted or reset for the solution
	private void showInterstitial() {
		// solicitRating(true) is only called when the player has not rated. The map screen opens only if
		// that returns false and the game is ready.
		if ((app.game.isAppRated() || !app.game.solicitRating(true)) && app.game.isReady()) {
			app.showMapScreen();
		}
	}

	/**
	 * The deal comes from level's number and the best from its getBestMoves, so nothing else is
	 * needed to replay the board.
	 */
	private void loadLevel(BoardSpec level) {
		this.level = level;
		// Resets all per-game state, including solving. Callers that enter solution mode must set
		// it afterwards.
		this.solutionIndex = 0;
		this.solving = false;
		this.secondSelected = null;
		this.firstSelected = null;

		// The Solution button is shown again for every fresh board.
		this.solutionButton.visible = true;
		// Clearing the history resets the move count to 0.
		this.moveHistory.clear();

		resetTowerSelection();
		refreshTowers();

		// generation
		int number = this.level.getNumber();
		// The same number always deals the same board, so a restart gives the same start.
		TowerBoard board = new TowerBoard(number);

		board.generate();
		// Needs at least eight stacks whose keys were made by Block.makeKey, otherwise the lookup
		// finds no block.
		LinkedList<Integer>[] stacks = board.getStacks();
		for (Column tower : this.towers) {
			// Every tower is emptied before dealing, so no block is added twice.
			tower.reset();
		}

		// map the generated block ids to the pre-created block instances
		for (int i = 0; i <= 7; i++) {
			for (int j = 0; j < stacks[i].size(); j++) {
				int key = stacks[i].get(j);
				Block block = this.disksById.get(key);
				this.towers[i].addBlock(block);
			}
		}

		// Block counts per tower changed, so sizes and offsets are recomputed.
		layoutTowers(stage.d(), stage.e());
	}

	final void showNextSolutionMove() {
		// Null means the solution has no further entry. Entries are 1-based tower numbers.
		int[] move = this.level.parseEntry(solutionIndex);
		// Stops past the last entry and leaves the button and the selection as they were.
		if (move == null) return;

		solutionButton.visible = false;
		// Entry {3, 5} makes towers[2] the first and towers[4] the second.
		firstSelected = this.towers[move[0] - 1];
		secondSelected = this.towers[move[1] - 1];

		firstSelected.setSelected();
		// Only the first tower is marked; secondSelected is stored but not marked here.
		firstSelected.setInvalid();
	}

	public final void checkMove(Column first, Column second) {
		// Moves only count against the solution while solving. A matching move advances the hint,
		// and any other move leaves solution mode.
		if (!solving) return;

		int[] intended = level.parseEntry(solutionIndex);
		// Past the last entry, moves are ignored and solving stays set.
		if (intended == null) return;

		Column intendedFirst = towers[intended[0] - 1];
		Column intendedSecond = towers[intended[1] - 1];

		if (
				first.equals(intendedFirst) &&
				second.equals(intendedSecond)
		) {
			// A matching entry such as {2, 6} moves solutionIndex to the next entry, and that
			// entry's hint shows at once.
			solutionIndex += 1;
			showNextSolutionMove();

		} else {
			// Any other move ends solution mode and brings the Solution button back.
			solving = false;
			secondSelected = null;
			firstSelected = null;
			solutionButton.visible = true;
		}
	}

	public final void continueSolution() {
		// Outside solution mode this does nothing.
		if (solving) {
			showNextSolutionMove();
		}
	}
}
